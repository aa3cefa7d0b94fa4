package com.torvivan.bangalabani;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The database file is "suvichardb.db" at version 1. When that number is raised, the forced upgrade
 * copies the database from the asset again, so onUpgrade runs only when it is lowered.
 */
public class CategoryDbHelper extends SQLiteAssetHelper {
	
	private int userId;
	 SharedPreferences prefs;
	
	public CategoryDbHelper(Context context){
		super(context, "suvichardb.db",null, 1);
		setForcedUpgrade();
		
		 prefs=PreferenceManager.getDefaultSharedPreferences(context);
		 // userId is read once here, so a later change to the "id" preference takes effect only in
		 // a new helper.
		 userId=prefs.getInt("id", 0);
		
	}
	
	
		
	// Get All Category Names from Category Table
	
	public List<String> getCategoryNames(){
		
		List<String> catList=new ArrayList<String>();
		String query="Select name from category";
		
		SQLiteDatabase db=this.getWritableDatabase();				
		Cursor cursor=db.rawQuery(query, null);
		
		if(cursor.moveToFirst()){
			
			do{
				catList.add(cursor.getString(0));
			}while(cursor.moveToNext());
			
		}
		cursor.close();
		
		return catList;
	}
	
	
	// Getting Names By Category Id
	
	public List<String> getNamesByCategory(int catId){
		
		List<String> nameList=new ArrayList<String>();
		String query = null;
		// userId 1 reads table category and 2 reads peoplecategory; any other value leaves query
		// null.
		if(userId==1)
		{
		 query="Select name from category where catid="+catId;
		 }
		else if(userId==2) {
			  query="Select name from peoplecategory where catid="+catId;	
			}
		
		SQLiteDatabase db=this.getWritableDatabase();
		Cursor cursor=db.rawQuery(query, null);
		
		if(cursor.moveToFirst()){
			
			do{
				nameList.add(cursor.getString(0));
				// Shuffling after every add leaves the whole list in random order, so two calls
				// for the same catId return the same names in different orders.
				Collections.shuffle(nameList);
							}while(cursor.moveToNext());
		}
		cursor.close();
		
		return nameList;
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS category");
		db.execSQL("DROP TABLE IF EXISTS peoplecategory");
		onCreate(db);
	}

}
