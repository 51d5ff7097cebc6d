package com.fendevo.laguanaktpa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each GridItem_Activity as a cell of the grid: its picture over its title.
 */
public class GridAdapter_Activity extends ArrayAdapter<GridItem_Activity>{
	int layoutResourceId;
	private int mItemHeight = 0;
	private int mNumColumns = 0;

public GridAdapter_Activity(Context context, int layoutResourceId, ArrayList<GridItem_Activity> data) {
	super(context, layoutResourceId, data);
	this.layoutResourceId = layoutResourceId;
	}

public int getNumColumns() {
	return mNumColumns;
	}

public void setNumColumns(int numColumns) {
	mNumColumns = numColumns;
	}

// Makes every cell's picture this many pixels high; an unchanged height redraws nothing.
public void setItemHeight(int height) {
	if (height == mItemHeight) {
		return;
	}
	mItemHeight = height;
	notifyDataSetChanged();
	}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
	View row = convertView;
	if (row == null) {
		row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
	}
	ImageView image = row.findViewById(R.id.item_image);
	TextView title = row.findViewById(R.id.item_text);
	GridItem_Activity item = getItem(position);
	image.setImageBitmap(item.getImage());
	title.setText(item.getTitle());
	// Until the first layout sets a height, the picture keeps its wrap_content height.
	if (mItemHeight > 0) {
		image.getLayoutParams().height = mItemHeight;
		image.requestLayout();
	}
	return row;
	}
}
