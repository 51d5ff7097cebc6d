/*
 * Builds the main screen: a grid of 50 titled images, an ad banner, and about and share buttons.
 * onCreate decodes each drawable into a bitmap, pairs it with a title in gridArray and hands that
 * list to GridAdapter_Activity. A layout listener later sizes the cells from the grid's measured
 * width. Tapping a cell starts SongPlay_Activity with the cell's index as the "position" extra, so
 * list order is what links a cell to what that activity receives. Firebase Analytics records the
 * screen opening, taps and shares. The back key is intercepted to show an exit dialog with a rate
 * option.
 */
package com.fendevo.laguanaktpa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class MainActivity extends Activity{
	/**
	 * Backing list for the grid; its index order is the grid order, and the tapped index is what
	 * gets sent on to SongPlay_Activity.
	 */
	ArrayList<GridItem_Activity> gridArray = new ArrayList<GridItem_Activity>();
	GridView gridView;
	GridAdapter_Activity adapter;
    /**
     * Pixel sizes read from dimension resources in onCreate, before the layout listener divides
     * the grid width by their sum.
     */
    private int mPhotoSize, mPhotoSpacing;
    ImageView imgabout,imgshare;
	private FirebaseAnalytics mFirebaseAnalytics;
	private AdView mAdView;
	
@Override
protected void onCreate(Bundle savedInstanceState) {	
	// requestWindowFeature has to run before setContentView, so the no-title flag comes first.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	super.onCreate(savedInstanceState);
    setContentView(R.layout.mainscreen_activity);

	// The ITEM_ID and ITEM_NAME values are the string form of the framework constants
	// android.R.attr.id and android.R.attr.name, so they are the same numbers on every launch. One
	// select_content event is logged per onCreate call.
	mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
	Bundle bundle = new Bundle();
	bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(android.R.attr.id));
	bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,String.valueOf(android.R.attr.name));
	bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
	mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

	// The banner view comes from the layout, and loadAd sends a request built with no extra
	// options; the ad fills in when the request completes.
	mAdView = findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);
	
	// All 50 drawables are decoded here, before the grid is shown, rather than as cells scroll
	// into view.
	Bitmap Icon1 = BitmapFactory.decodeResource(getResources(), R.drawable.saya_mau_kemekah);
	Bitmap Icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.aku_seorang_muslim);
	Bitmap Icon3 = BitmapFactory.decodeResource(getResources(), R.drawable.allah_maha_pencipta);
	Bitmap Icon4 = BitmapFactory.decodeResource(getResources(), R.drawable.allah_tuhanku_islam_agamaku); 
	Bitmap Icon5 = BitmapFactory.decodeResource(getResources(), R.drawable.asmaul_husna); 
	Bitmap Icon6 = BitmapFactory.decodeResource(getResources(), R.drawable.assalamualaikum); 
	Bitmap Icon7 = BitmapFactory.decodeResource(getResources(), R.drawable.ayah_ibu); 
	Bitmap Icon8 = BitmapFactory.decodeResource(getResources(), R.drawable.bersyahadat); 
	Bitmap Icon9 = BitmapFactory.decodeResource(getResources(), R.drawable.hymne_tpa); 
	Bitmap Icon10 = BitmapFactory.decodeResource(getResources(), R.drawable.kitab_suci_alquran); 
	Bitmap Icon11 = BitmapFactory.decodeResource(getResources(), R.drawable.mari_berdoa); 
	Bitmap Icon12 = BitmapFactory.decodeResource(getResources(), R.drawable.mars_tk_tpa); 
	Bitmap Icon13 = BitmapFactory.decodeResource(getResources(), R.drawable.menuntut_ilmu); 
	Bitmap Icon14 = BitmapFactory.decodeResource(getResources(), R.drawable.pagi_ceria);
	Bitmap Icon15= BitmapFactory.decodeResource(getResources(), R.drawable.rukun_islam); 
	Bitmap Icon16 = BitmapFactory.decodeResource(getResources(), R.drawable.zakat_itu_apa); 
	
	Bitmap Icon17 = BitmapFactory.decodeResource(getResources(), R.drawable.sepuluh_malaikat); 
	Bitmap Icon18= BitmapFactory.decodeResource(getResources(), R.drawable.siapa_dapat_berbaris); 
	Bitmap Icon19= BitmapFactory.decodeResource(getResources(), R.drawable.air_mengalir); 
	Bitmap Icon20 = BitmapFactory.decodeResource(getResources(), R.drawable.aku_anak_paud); 
	Bitmap Icon21 = BitmapFactory.decodeResource(getResources(), R.drawable.asyiknya_berekreasi); 
	Bitmap Icon22 = BitmapFactory.decodeResource(getResources(), R.drawable.ayo_sekolah); 
	Bitmap Icon23 = BitmapFactory.decodeResource(getResources(), R.drawable.kawan_baru_dan_lama); 
	Bitmap Icon24= BitmapFactory.decodeResource(getResources(), R.drawable.kepak_sayap);
	Bitmap Icon25= BitmapFactory.decodeResource(getResources(), R.drawable.kepala_pundak_lutut); 
	Bitmap Icon26 = BitmapFactory.decodeResource(getResources(), R.drawable.goyang_senggol); 
	Bitmap Icon27 = BitmapFactory.decodeResource(getResources(), R.drawable.jempol_masuk); 
	Bitmap Icon28 = BitmapFactory.decodeResource(getResources(), R.drawable.lonceng_berbunyi);
	Bitmap Icon29= BitmapFactory.decodeResource(getResources(), R.drawable.alat_komunikasi); 
	Bitmap Icon30 = BitmapFactory.decodeResource(getResources(), R.drawable.tanaman); 
	Bitmap Icon31 = BitmapFactory.decodeResource(getResources(), R.drawable.lompat_lompat); 
	Bitmap Icon32 = BitmapFactory.decodeResource(getResources(), R.drawable.nama_jari); 
	Bitmap Icon33= BitmapFactory.decodeResource(getResources(), R.drawable.rumahku); 
	Bitmap Icon34= BitmapFactory.decodeResource(getResources(), R.drawable.cikgu); 
	Bitmap Icon35 = BitmapFactory.decodeResource(getResources(), R.drawable.rentang_tangan); 
	Bitmap Icon36 = BitmapFactory.decodeResource(getResources(), R.drawable.beri_penghormatan); 
	Bitmap Icon37 = BitmapFactory.decodeResource(getResources(), R.drawable.matahari); 
	Bitmap Icon38 = BitmapFactory.decodeResource(getResources(), R.drawable.guruku_tersayang); 
	Bitmap Icon39 = BitmapFactory.decodeResource(getResources(), R.drawable.pulang_sekolah); 
	Bitmap Icon40 = BitmapFactory.decodeResource(getResources(), R.drawable.allahmahabesar); 
	
	Bitmap Icon41= BitmapFactory.decodeResource(getResources(), R.drawable.sebatang_pohon); 
	Bitmap Icon42 = BitmapFactory.decodeResource(getResources(), R.drawable.surga); 
	Bitmap Icon43 = BitmapFactory.decodeResource(getResources(), R.drawable.marojaah); 
	Bitmap Icon44= BitmapFactory.decodeResource(getResources(), R.drawable.baju_baru); 
	Bitmap Icon45 = BitmapFactory.decodeResource(getResources(), R.drawable.rukun_iman); 
	Bitmap Icon46 = BitmapFactory.decodeResource(getResources(), R.drawable.selamat_lebaran); 
	Bitmap Icon47 = BitmapFactory.decodeResource(getResources(), R.drawable.abata_tsa); 
	Bitmap Icon48= BitmapFactory.decodeResource(getResources(), R.drawable.alif_fatkaha);
	Bitmap Icon49= BitmapFactory.decodeResource(getResources(), R.drawable.lima_waktu); 
	Bitmap Icon50 = BitmapFactory.decodeResource(getResources(), R.drawable.sholehah); 	
	
	// Each add takes the next index starting at 0, so this first item is position 0. Inserting,
	// removing or reordering a line shifts the position sent to SongPlay_Activity for every item
	// after it.
	gridArray.add(new GridItem_Activity(Icon1,"Saya Mau Ke Mekah" ));
	gridArray.add(new GridItem_Activity(Icon2,"Aku Seorang Muslim" ));
	gridArray.add(new GridItem_Activity(Icon3,"Allah Maha Pencipta"));
	gridArray.add(new GridItem_Activity(Icon4, "Allah Tuhanku"));
	gridArray.add(new GridItem_Activity(Icon5,"Asmaul Husna"));
	gridArray.add(new GridItem_Activity(Icon6,"Assalamualaikum"));
	gridArray.add(new GridItem_Activity(Icon7, "Ayah Ibu"));
	gridArray.add(new GridItem_Activity(Icon8, "Bersyahadat"));
	gridArray.add(new GridItem_Activity(Icon9,"Hymne TPA"));
	gridArray.add(new GridItem_Activity(Icon10, "Kitab Suci Alquran"));
	gridArray.add(new GridItem_Activity(Icon11, "Mari Berdoa"));
	gridArray.add(new GridItem_Activity(Icon12, "Mars TK TPA"));
	gridArray.add(new GridItem_Activity(Icon13, "Menuntut Ilmu"));
	gridArray.add(new GridItem_Activity(Icon14,"Pagi Ceria" ));
	gridArray.add(new GridItem_Activity(Icon15,"Rukun Islam" ));
	gridArray.add(new GridItem_Activity(Icon16, "Zakat Itu Apa"));
	
	// This group starts at index 16 ("10 Malaikat") and runs to index 39 ("Allah Maha Besar").
	gridArray.add(new GridItem_Activity(Icon17, "10 Malaikat"));
	gridArray.add(new GridItem_Activity(Icon18,"Siapa Dapat Berbaris"));
	gridArray.add(new GridItem_Activity(Icon19,"Air mengalir"));
	gridArray.add(new GridItem_Activity(Icon20,"Aku Anak Paud"));
	gridArray.add(new GridItem_Activity(Icon21,"Asyiknya Berekreasi"));
	gridArray.add(new GridItem_Activity(Icon22, "Ayo Sekolah"));
	gridArray.add(new GridItem_Activity(Icon23, "Kawan Baru & Lama"));
	gridArray.add(new GridItem_Activity(Icon24,"Kepak Sayap"));
	gridArray.add(new GridItem_Activity(Icon25,"Kepala Pundak Lutut"));
	gridArray.add(new GridItem_Activity(Icon26,"Goyang Senggol" ));
	gridArray.add(new GridItem_Activity(Icon27, "Jempol Masuk"));
	gridArray.add(new GridItem_Activity(Icon28, "Lonceng Berbunyi"));
	gridArray.add(new GridItem_Activity(Icon29,"Alat Komunikasi"));
	gridArray.add(new GridItem_Activity(Icon30, "Tanaman"));
	gridArray.add(new GridItem_Activity(Icon31, "Lompat - Lompat"));
	gridArray.add(new GridItem_Activity(Icon32, "Nama Jari"));
	gridArray.add(new GridItem_Activity(Icon33,"Rumahku"));
	gridArray.add(new GridItem_Activity(Icon34,"Terimakasih Cikgu"));
	gridArray.add(new GridItem_Activity(Icon35,"Rentang Tangan"));
	gridArray.add(new GridItem_Activity(Icon36,"Beri Penghormatan" ));
	gridArray.add(new GridItem_Activity(Icon37, "Matahari"));
	gridArray.add(new GridItem_Activity(Icon38, "Guruku Tersayang"));
	gridArray.add(new GridItem_Activity(Icon39, "Pulang Sekolah"));
	gridArray.add(new GridItem_Activity(Icon40,"Allah Maha Besar"));
	
	// The last group covers indexes 40 to 49, so valid positions run from 0 to 49.
	gridArray.add(new GridItem_Activity(Icon41,"Sebatang Pohon"));
	gridArray.add(new GridItem_Activity(Icon42,"Surga Di Kaki Ibu"));
	gridArray.add(new GridItem_Activity(Icon43,"Murojaah"));
	gridArray.add(new GridItem_Activity(Icon44,"Baju Baru" ));
	gridArray.add(new GridItem_Activity(Icon45,"Rukun Iman"));
	gridArray.add(new GridItem_Activity(Icon46,"Lebaran"));
	gridArray.add(new GridItem_Activity(Icon47, "A Ba Ta Tsa"));
	gridArray.add(new GridItem_Activity(Icon48, "Alif Fat Ka"));
	gridArray.add(new GridItem_Activity(Icon49,"Lima Waktu"));
	gridArray.add(new GridItem_Activity(Icon50, "Anak Soleh"));
		
	gridView= findViewById(R.id.gridview); 
	imgabout = findViewById(R.id.about_us);
	imgshare= findViewById(R.id.shareimg);

	// The adapter receives the layout used for each cell and the list built above. It is kept in a
	// field so the layout listener can set the column count and item height on it later.
	adapter = new GridAdapter_Activity(this, R.layout.gridphoto_item, gridArray);
	gridView.setAdapter(adapter);
	
	 // getDimensionPixelSize converts the dimension to whole pixels for this device's density.
	 // That matches the pixel units of gridView.getWidth() used in the division below.
	 mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
     mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);
     	 
     // onGlobalLayout can fire on every layout pass of the view tree. The zero-column check inside
     // keeps the sizing work to passes where the adapter reports no column count.
     gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {	     
        // Size the grid cells once the grid's width is known
        if (adapter.getNumColumns() == 0) {
            // Integer division truncates the column count. Example: width 1080,
            // photo size 300 and spacing 20 give 1080 / 320 = 3 columns.
            final int numColumns = gridView.getWidth()/(mPhotoSize + mPhotoSpacing);
            // A width smaller than one photo plus spacing, including a width of 0 before
            // measurement, gives 0 columns. The guard avoids dividing by zero on the next line and
            // skips updating the adapter on that pass.
            if (numColumns > 0) {
                // Splits the full width evenly across the columns, then removes one spacing.
                // Example: width 1080 with 3 columns gives 1080 / 3 - 20 = 340 pixels.
                final int columnWidth = (gridView.getWidth() / numColumns) - mPhotoSpacing;
                // The count and the cell height both go to the adapter. The zero check above reads
                // the count back through getNumColumns().
                adapter.setNumColumns(numColumns);
                adapter.setItemHeight(columnWidth);
            }
        }	
		}
    });
    
// position is the zero-based index of the tapped cell, which matches its index in gridArray.
gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) { 
		Intent intentplay = new Intent(getApplicationContext(),SongPlay_Activity.class);
		// SongPlay_Activity reads the tapped index from the "position" extra.
		intentplay.putExtra("position",position);
		Log.e("position",""+position);
	    startActivity(intentplay);
	    // Stores the most recently tapped index as a user property, overwriting the value from any
	    // earlier tap.
	    mFirebaseAnalytics.setUserProperty("position",""+position);

}});

imgabout.setOnClickListener(new OnClickListener(){
	public void onClick(View v){
		Intent intentabout = new Intent(getApplicationContext(),About_Activity.class);
		startActivity(intentabout);
	}
});

// Sends a plain-text ACTION_SEND intent whose message ends with a store link built from this app's
// package name. It then logs a share_image event carrying the same text.
imgshare.setOnClickListener(new OnClickListener(){
	public void onClick(View v){
				Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, "I Would Like to Share With You."+
		"You Can Download This Application from PlayStore"+" \n "+"https://play.google.com/store/apps/details?id="+getPackageName());
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
		Bundle params = new Bundle();
		// As in onCreate, image_name is the string form of the constant android.R.attr.name, not
		// the title of any grid item.
		params.putString("image_name", String.valueOf(android.R.attr.name));
		params.putString("full_text", "I Would Like to Share With You."+
		"You Can Download This Application from PlayStore"+" \n "+"https://play.google.com/store/apps/details?id="+getPackageName());
		mFirebaseAnalytics.logEvent("share_image", params);
	}
});

}

/**
 * Only the back key is handled here. It opens a confirmation dialog instead of leaving the screen;
 * every other key goes to the default handling.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event){
boolean result = false;
if(keyCode == KeyEvent.KEYCODE_BACK){
	  AlertDialog.Builder alert= new AlertDialog.Builder(this);
      alert.setTitle(getString(R.string.app_name));
      alert.setIcon(R.drawable.app_icon);
      alert.setMessage("Terima Kasih,Jangan Lupa Kembali !!!");
      alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int whichButton) {
                      // Closing happens only through this button, because the back press that
                      // opened the dialog was consumed.
                      finish();
              }
      });
      // The negative button is used as a "Rate App" action. It first tries the market: scheme,
      // which a store app handles, and falls back to the web page if no activity can open that
      // link.
      alert.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int which) {
    	        final String appName = getPackageName();
    	        try {
    	            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
    	        }catch (ActivityNotFoundException anfe) {
    	            // No store app installed: open the store page in a browser
    	            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
    	        }
    	    }
    	});
      alert.show();
      // Returning true marks the back press as consumed, so the default behaviour of closing the
      // activity does not run.
      result = true;
}else{
	      result = super.onKeyDown(keyCode, event);
}
return result;

}
}
