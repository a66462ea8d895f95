/*
 * Hosts the app's navigation: two side drawers sit in one DrawerLayout over a content frame, and
 * each drawer's ListView is filled by MenuListAdapter from parallel title, subtitle and icon
 * arrays. A tap in the first drawer calls selectItem, and a tap in the second calls selectItem1.
 * Each one swaps a pre-built fragment into content_frame, checks the row and closes both drawers.
 * The home button toggles the first drawer, the menu offers exit and SMS feedback, and back must
 * be pressed twice within two seconds to leave.
 */
package com.lorbetor.tenaga.kesehatan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class MainActivity extends SherlockFragmentActivity  {

	/**
	 * Static, so the time of the last back press outlives this activity instance; it starts at
	 * zero, so the first press only shows the warning.
	 */
	private static long back_pressed;
	DrawerLayout mDrawerLayout;
	ListView mDrawerList;
	LinearLayout left_;
	LinearLayout left_1;
	ListView mDrawerList1;
	ActionBarDrawerToggle mDrawerToggle;
	String[] title;
	String[] title2;
	String[] subtitle;
	String[] subtitle2;
	int[] icon;
	int[] icon2;
	MenuListAdapter mMenuAdapter;
	MenuListAdapter mMenuAdapter2;
	/**
	 * Each fragment is created once per activity and reused whenever its row is picked, so
	 * replace() re-attaches the same instance, which rebuilds its view in onCreateView.
	 */
	Fragment menuperawat = new MenuPerawat();
	Fragment menup3k = new MenuP3k();
	Fragment menuparamedis = new MenuParamedis();
	Fragment fragment1 = new Fragment1();
	Fragment fragment2 = new Fragment2();
	Fragment fragment3 = new Fragment3();
	Fragment fragment4 = new Fragment4();
	Fragment tentangatasan = new TentangAtasan();
	Fragment atasan = new Atasan();
	Fragment bantuan = new Bantuan();
	Fragment atasankedokteran = new AtasanKedokteran();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawer_main);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		setTitle("Asisten Tenaga Kesehatan");
		
		Toast.makeText(MainActivity.this, "Swipe Layar Untuk Menampilkan Menu", Toast.LENGTH_LONG)
		.show();

		// Each drawer's three arrays must stay the same length and in the same order as the case
		// numbers in its select method. For example, row 3 here, Atasan Farmasi, opens fragment1
		// in selectItem.
		title = new String[] { "HOME", "Atasan Perawat", "Atasan Paramedis",
				"Atasan Farmasi", "Atasan Kedokteran","Atasan ICD 9",
				"Atasan ICD 10"};

		title2 = new String[] { "HOME", "Atasan Tools", "Bantuan Atasan",
				"Tentang Atasan"};
		
		subtitle = new String[] { "", "IK Seorang Perawat", "IK Seorang Paramedis",
				"Daftar Obat ", "Kumpulan Istilah Dokter", "Daftar ICD 9", "Daftar ICD 10" };

		subtitle2 = new String[] { "", "Fitur Tambahan", "Bantuan Atasan",
				"Tentang Atasan"};

		icon = new int[] { R.drawable.rumah, R.drawable.perawat, R.drawable.paramedis,
				R.drawable.farmasi, R.drawable.kamus, R.drawable.icd9, R.drawable.icd10 };

		icon2 = new int[] { R.drawable.rumah, R.drawable.tools, R.drawable.bantuan,
				R.drawable.tentang };

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);
		left_ = (LinearLayout) findViewById(R.id.left_);

		mDrawerList1 = (ListView) findViewById(R.id.left_drawer1);
		left_1 = (LinearLayout) findViewById(R.id.left_1);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);

		mMenuAdapter = new MenuListAdapter(this, title, subtitle, icon);
		mMenuAdapter2 = new MenuListAdapter(this, title2, subtitle2, icon2);

		mDrawerList.setAdapter(mMenuAdapter);
		mDrawerList1.setAdapter(mMenuAdapter2);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerList1.setOnItemClickListener(new DrawerItemClickListener1());


		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.ic_drawer, R.string.drawer_open,
				R.string.drawer_close) {
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
			}

			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}
		};

		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// On a restore, the fragment manager brings back the last shown fragment itself, so the
		// first page is chosen only on a fresh start.
		if (savedInstanceState == null) {
			selectItem(0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuitem) {
		// The home button opens or closes left_ and always closes left_1. Control then reaches the
		// switch, whose default case returns the superclass result for this item.
		if (menuitem.getItemId() == android.R.id.home)
		{
			if (mDrawerLayout.isDrawerOpen(left_))
			{
				mDrawerLayout.closeDrawer(left_);
				mDrawerLayout.closeDrawer(left_1);
			} else
			{
				mDrawerLayout.openDrawer(left_);
				mDrawerLayout.closeDrawer(left_1);
			}
		}

		switch (menuitem.getItemId()) {
		case R.id.exit:
			exit();
		    break;
		    
		case R.id.saran:
			Toast.makeText(this, "Silahkan Isikan Pesan", Toast.LENGTH_SHORT)
					.show();
			// ACTION_SENDTO with an smsto: URI opens a messaging app addressed to that number, and
			// the sms_body extra pre-fills the text.
			Uri uri = Uri.parse("smsto:080000000000");
			Intent i = new Intent(Intent.ACTION_SENDTO, uri);
			i.putExtra("sms_body", "[KIRIM SARAN UNTUK ATASAN]");
			startActivity(i);
		break;
		default:
		return super.onOptionsItemSelected(menuitem);
    }
	return true;
	}

	/**
	 * Handles the second drawer. Its row 0 shows the same atasan fragment as the first drawer's
	 * row 0; a position with no case still commits an empty transaction and checks that row.
	 */
	private void selectItem1(int position) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		switch (position) 
		{ 
		case 0: 
		   ft.replace(R.id.content_frame, atasan);
		   break; 
		case 1: 
		  ft.replace(R.id.content_frame, fragment4);
		  break;
		case 2: 
		  ft.replace(R.id.content_frame, bantuan);
		  break;
		case 3: 
		  ft.replace(R.id.content_frame, tentangatasan);
		  break;
	   }
	
		ft.commit();
		mDrawerList1.setItemChecked(position, true);
		mDrawerLayout.closeDrawer(left_1);
		mDrawerLayout.closeDrawer(left_);
	}
	
	/**
	 * Handles the first drawer and the initial screen, with positions following the title array.
	 */
	private void selectItem(int position) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		switch (position) {
		case 0:
		   ft.replace(R.id.content_frame, atasan);
		   break;
		case 1:
			  ft.replace(R.id.content_frame, menuperawat);
			  break;
		case 2:
			  ft.replace(R.id.content_frame, menuparamedis);
			  break;
		case 3:
			  ft.replace(R.id.content_frame, fragment1);
			  break;
		case 4:
			  ft.replace(R.id.content_frame, atasankedokteran);
			  break;
		case 5:
			  ft.replace(R.id.content_frame, fragment3);
			  break;
		case 6:
			  ft.replace(R.id.content_frame, fragment2);
			  break;
		}
		
		ft.commit();
		mDrawerList.setItemChecked(position, true);
		mDrawerLayout.closeDrawer(left_);
		mDrawerLayout.closeDrawer(left_1);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Run after restore so the drawer indicator matches whether the drawer is open.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	private class DrawerItemClickListener implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			selectItem(position);
		}
	}
	
	private class DrawerItemClickListener1 implements
	    ListView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
      selectItem1(position);
        }
    }

	@Override
	public void onBackPressed() { 
		// Example: a press at 10000 ms stores that time. A second press at 11500 sees 12000 >
		// 11500 and exits, while one at 12500 only warns and restarts the two-second window.
		if (back_pressed + 2000 > System.currentTimeMillis()) {
	    	super.onBackPressed();
		} else {
	    	Toast.makeText(getBaseContext(), "Klik sekali lagi untuk keluar aplikasi!", Toast.LENGTH_SHORT).show();
		}
		back_pressed = System.currentTimeMillis();
	}
	
	private void exit(){
		// Only the Yes or No button can close this dialog, because it is not cancelable; Yes
		// finishes the activity.
		new AlertDialog.Builder(this)
		.setMessage ("Are You Sure Want to Exit?")
		.setCancelable (false)
		.setPositiveButton ("Yes", new DialogInterface.OnClickListener () {
			public void onClick (DialogInterface dialog, int id) {
			        MainActivity.this.finish ();
			}
		 })
		.setNegativeButton ("No", new DialogInterface.OnClickListener () {
			public void onClick (DialogInterface dialog, int id) {
				 dialog.cancel ();
			}
		 }).show ();
	}
}
