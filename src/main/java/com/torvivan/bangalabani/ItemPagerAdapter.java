/*
 * Supplies ViewPager pages, one per string in pages, each a list_sub_item_layout view showing that
 * string. ItemDetailFragment reads the same pages field to know which saying is on screen.
 * destroyItem and isViewFromObject cast the page to RelativeLayout, so the layout's root must be
 * one.
 */
package com.torvivan.bangalabani;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class ItemPagerAdapter extends PagerAdapter {
	
	Context context;
	List<String> pages;
	LayoutInflater inflater;		

	public ItemPagerAdapter(){
		
	}
	
	public ItemPagerAdapter(Context ctx,List<String> pages){
		
		this.context=ctx;
		this.pages=pages;
	}
	
	@Override
	public int getCount() {
		
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.list_sub_item_layout, container,false);
		TextView txtPage=(TextView) view.findViewById(R.id.subitem);
		
		txtPage.setText(pages.get(position));
	// The view is both added to the container and returned as the page key, which isViewFromObject
	// compares by identity.
	container.addView(view);
		
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		
		container.removeView((RelativeLayout)object);
		
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		return view == ((RelativeLayout)object);
	}

}
