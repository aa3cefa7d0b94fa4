/*
 * Shows the category names from CategoryDbHelper as a list under a banner ad. Tapping a row opens
 * a centered popup with that name, one button to close it and one to share the name. The click
 * listener writes the popupWindow and popupText fields, and the popup's buttons read those fields
 * when they are pressed.
 */
package com.torvivan.bangalabani;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.List;

public class All_list_Activity extends ListActivity{
    private ListView listView;
    /**
     * A second copy of the category names, indexed by the tapped row's position, so it lines up
     * with the adapter only while getCategoryNames() returns the same order on both calls.
     */
    List<String> items;

    AdView adView;

    /**
     * Read by the share button when it is pressed, so it holds the text of the most recently
     * opened popup.
     */
    TextView popupText;
    /**
     * Replaced on each row tap, and the OK listener dismisses whichever popup is stored here at
     * press time.
     */
    PopupWindow popupWindow;

    Intent shareIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_list_);

        // Instantiate an AdView.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adViewContainer);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        final CategoryDbHelper categoryDbHelper = new CategoryDbHelper(this);
        // The three-argument ArrayAdapter constructor needs center_list_item1 to be a lone
        // TextView, which it fills with each name's toString().
        setListAdapter(new ArrayAdapter<>(
                this,
                R.layout.center_list_item1,
                categoryDbHelper.getCategoryNames()

        ));
            listView = getListView();

        listView.setFocusable(true);

        items = categoryDbHelper.getCategoryNames();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupView = layoutInflater.inflate(R.layout.popup_window, (ViewGroup)findViewById(R.id.popup_element));

                // The final true makes the popup focusable, so it takes focus from the list while
                // it is open.
                popupWindow = new PopupWindow(
                        popupView,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        true
                );
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

                popupText = (TextView) popupView.findViewById(R.id.gettext);

                Button okbutton = (Button) popupView.findViewById(R.id.getbutton);
                Button sharebutton = (Button) popupView.findViewById(R.id.sharebtn);


                // The position is zero-based, so tapping the third row shows items.get(2).
                popupText.setText(items.get(position));

                okbutton.setOnClickListener(new Button.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }});

                sharebutton.setOnClickListener(new Button.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        //Share Into Dialog.
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // Sends the popup's current text, which is the tapped category name.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, popupText.getText() );
                        startActivity(Intent.createChooser(shareIntent,"Share Via"));
                    }});
            }});

    }


}
