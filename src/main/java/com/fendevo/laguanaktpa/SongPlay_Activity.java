package com.fendevo.laguanaktpa;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

/**
 * Plays the song of the tile that MainActivity sent as "position", with a Pause / Play button.
 */
public class SongPlay_Activity extends Activity{
	/** One song per tile, in the order of MainActivity's gridArray. */
	static final int[] SONGS = {
		R.raw.saya_mau_kemekah, R.raw.aku_seorang_muslim, R.raw.allah_maha_pencipta,
		R.raw.allah_tuhanku_islam_agamaku, R.raw.asmaul_husna, R.raw.assalamualaikum,
		R.raw.ayah_ibu, R.raw.bersyahadat, R.raw.hymne_tpa, R.raw.kitab_suci_alquran,
		R.raw.mari_berdoa, R.raw.mars_tk_tpa, R.raw.menuntut_ilmu, R.raw.pagi_ceria,
		R.raw.rukun_islam, R.raw.zakat_itu_apa, R.raw.sepuluh_malaikat, R.raw.siapa_dapat_berbaris,
		R.raw.air_mengalir, R.raw.aku_anak_paud, R.raw.asyiknya_berekreasi, R.raw.ayo_sekolah,
		R.raw.kawan_baru_dan_lama, R.raw.kepak_sayap, R.raw.kepala_pundak_lutut,
		R.raw.goyang_senggol, R.raw.jempol_masuk, R.raw.lonceng_berbunyi, R.raw.alat_komunikasi,
		R.raw.tanaman, R.raw.lompat_lompat, R.raw.nama_jari, R.raw.rumahku, R.raw.cikgu,
		R.raw.rentang_tangan, R.raw.beri_penghormatan, R.raw.matahari, R.raw.guruku_tersayang,
		R.raw.pulang_sekolah, R.raw.allahmahabesar, R.raw.sebatang_pohon, R.raw.surga,
		R.raw.marojaah, R.raw.baju_baru, R.raw.rukun_iman, R.raw.selamat_lebaran, R.raw.abata_tsa,
		R.raw.alif_fatkaha, R.raw.lima_waktu, R.raw.sholehah
	};
	MediaPlayer player;
	Button btnplay;

@Override
protected void onCreate(Bundle savedInstanceState) {
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	super.onCreate(savedInstanceState);
	setContentView(R.layout.songplay_activity);

	int position = getIntent().getIntExtra("position", 0);
	player = MediaPlayer.create(this, SONGS[position]);
	player.start();

	btnplay = findViewById(R.id.playpause);
	btnplay.setOnClickListener(new OnClickListener(){
		public void onClick(View v){
			// The button shows what the next tap will do.
			if (player.isPlaying()) {
				player.pause();
				btnplay.setText("Play");
			} else {
				player.start();
				btnplay.setText("Pause");
			}
		}
	});
}

@Override
protected void onDestroy() {
	// Leaving the screen stops the song, so nothing plays on behind the grid.
	player.stop();
	player.release();
	super.onDestroy();
}
}
