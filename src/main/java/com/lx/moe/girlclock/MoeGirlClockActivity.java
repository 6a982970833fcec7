/*
 * Runs the main screen of a companion clock app: it shows one of seven character portraits over a
 * matching background, a line of dialogue, and an affection bar with a level, and the user answers
 * with three choice buttons. Affection, its floor, the level and a one-time start bonus are kept
 * in the "lx" SharedPreferences and restored in onCreate. All behaviour is wired in onCreate as
 * anonymous click listeners that share the fields nowimage, image, minExp and level. The choice
 * buttons move the bar and then pick a new character and line, while the outfit popups swap the
 * image set that every later redraw indexes with nowimage. Two more buttons open the clock and
 * about screens.
 */
package com.lx.moe.girlclock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MoeGirlClockActivity extends Activity {
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	/**
	 * Backgrounds, indexed by the same 0..6 value as the portraits; read only once, in onCreate.
	 */
	int bgimage[] = {R.drawable.normal_bg_01,R.drawable.normal_bg_02,R.drawable.normal_bg_03,R.drawable.normal_bg_04,R.drawable.normal_bg_05,R.drawable.normal_bg_06,R.drawable.normal_bg_07};
	/**
	 * Current outfit set of seven portraits. The popups replace the whole array, and every redraw
	 * indexes it with nowimage, so any replacement must keep seven entries.
	 */
	int image[] = {R.drawable.ch_01,R.drawable.ch_02,R.drawable.ch_03,R.drawable.ch_04,R.drawable.ch_05,R.drawable.ch_06,R.drawable.ch_07};
	/**
	 * Index 0..6 of the character on screen; it picks the bias in the choice buttons and the
	 * portrait an outfit change draws.
	 */
	int nowimage = 0;
	/**
	 * Affection read from "exp"; after startup it is only reset to 4 on level up, because the
	 * bar's progress holds the live value.
	 */
	int loveexp = 4;
	/**
	 * Floor that affection cannot drop below: 4, 25, 50 or 75, saved as "minexp".
	 */
	int minExp = 4;
	int level = 1;
	/**
	 * Start-bonus marker; 0 means no bonus has been given yet.
	 */
	int getup = 0;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final ProgressBar expline = (ProgressBar)findViewById(R.id.expline);
        preferences = getSharedPreferences("lx",MODE_PRIVATE);
        editor = preferences.edit();
        loveexp = preferences.getInt("exp", 4);
        minExp = preferences.getInt("minexp", 4);
        level = preferences.getInt("level", 1);
        getup = preferences.getInt("getup",0);
        // The start bonus applies only at level 1 with getup still 0. Below 50, affection and its
        // floor jump to 50 and getup is stored as 50, so neither branch runs again; for example, a
        // fresh install reads exp 4 and ends at 50.
        if (loveexp < 50 && level == 1 && getup == 0) {
        	loveexp = 50;
        	minExp = 50;
        	editor.putInt("exp",50);
        	editor.putInt("minexp",50);
        	editor.putInt("getup", 50);
        	editor.commit();
			Toast to = Toast.makeText(this,
					"新人好感度提升50点。", Toast.LENGTH_LONG);
			to.show();
        }
        else if (loveexp >= 51 && level == 1 && getup == 0){
        	loveexp += 30;
        	if (loveexp >= 100){
				loveexp = 100;
        	}
        	editor.putInt("exp",loveexp);
        	editor.putInt("minexp",75);
        	editor.putInt("getup", 1);
        	editor.commit();
			Toast.makeText(this,"常客好感度提升30点。", Toast.LENGTH_LONG).show();
        }
        final TextView tvlv = (TextView)findViewById(R.id.tvlv);
        tvlv.setText("Lv " + String.valueOf(level));
		// From here on the listeners read affection back with getProgress rather than from
		// loveexp.
		expline.setProgress(loveexp);
        final LinearLayout chlayout = (LinearLayout)findViewById(R.id.chlayout);
        final TextView tvtopic = (TextView)findViewById(R.id.tvtopic);
        final ImageView images = new ImageView(this);
        // The portrait's minimum width is the shorter screen side in either orientation.
        if(dm.heightPixels > dm.widthPixels){
            images.setMinimumWidth(dm.widthPixels);
            images.setScaleType(ImageView.ScaleType.FIT_CENTER);        	
        }else {
        	images.setMinimumWidth(dm.heightPixels);
            images.setScaleType(ImageView.ScaleType.FIT_CENTER);        	
        }
        chlayout.addView(images);
        // Math.random()*100 lies in [0,100), and dividing by 16 gives [0,6.25), so i is 0..6. Each
        // of 0 to 5 comes up 16% of the time, and 6 only 4% (values from 96 to below 100).
        int i = (int)((Math.random()*100)/16.0);
        images.setImageResource(image[i]);
        LinearLayout bg = (LinearLayout)findViewById(R.id.bglayout);
        ImageView bgs = new ImageView(this);
        // The background's minimum height is always the longer screen side and its width the
        // shorter, so it is sized as portrait even in landscape; CENTER_CROP fills that area.
        if(dm.heightPixels > dm.widthPixels){
	        bgs.setMinimumHeight(dm.heightPixels);//设置背景图片的高度
	        bgs.setMinimumWidth(dm.widthPixels);//设置背景图片的宽度
        }
        else {
        	bgs.setMinimumHeight(dm.widthPixels);//设置背景图片的高度
	        bgs.setMinimumWidth(dm.heightPixels);//设置背景图片的宽度
        }

		bgs.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bg.addView(bgs);
        // The background uses the same i as the portrait, and no listener ever changes it
        // afterwards.
        bgs.setImageResource(bgimage[i]);
        this.nowimage = i;
        //引入window布局
    	View root_down = getLayoutInflater().inflate(R.layout.popup_down, null);
    	final PopupWindow pop_down = new PopupWindow(root_down, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	root_down.findViewById(R.id.iv_lifu).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 // Assigning the field rather than a local makes the topic and choice listeners
				 // draw from this set later; the choice is not written to preferences.
				 image = new int[] {R.drawable.ch_01,R.drawable.ch_02,R.drawable.ch_03,R.drawable.ch_04,R.drawable.ch_05,R.drawable.ch_06,R.drawable.ch_07};
				images.setImageResource(image[nowimage]);	
				pop_down.dismiss();
			}
		});
    	root_down.findViewById(R.id.iv_xiunv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// level is read at click time, so a level gained during the session unlocks this
				// outfit without rebuilding the popup.
				if (level >= 2) {
					image = new int[] {R.drawable.ch_cl01_01,R.drawable.ch_cl01_02,R.drawable.ch_cl01_03,R.drawable.ch_cl01_04,R.drawable.ch_cl01_05,R.drawable.ch_cl01_06,R.drawable.ch_cl01_07};
					images.setImageResource(image[nowimage]);
					pop_down.dismiss();
				}
				else {
					Toast to = Toast.makeText(MoeGirlClockActivity.this,
							"需好感度达到Lv 2开启", Toast.LENGTH_SHORT);
					to.show();
				}
			}
		});
    	root_down.findViewById(R.id.iv_zhifu).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast to = Toast.makeText(MoeGirlClockActivity.this,
						"需好感度达到Lv 3开启", Toast.LENGTH_SHORT);
				to.show();
			}
		});
    	root_down.findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop_down.dismiss();
			}
		});
    	// Popup for level 3 and up, where all three outfits open without checks.
    	View root = getLayoutInflater().inflate(R.layout.popup, null);
    	final PopupWindow pop = new PopupWindow(root, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        root.findViewById(R.id.iv_lifu).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 image = new int[] {R.drawable.ch_01,R.drawable.ch_02,R.drawable.ch_03,R.drawable.ch_04,R.drawable.ch_05,R.drawable.ch_06,R.drawable.ch_07};
				images.setImageResource(image[nowimage]);	
				pop.dismiss();
			}
		});
    	root.findViewById(R.id.iv_xiunv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				image = new int[] {R.drawable.ch_cl01_01,R.drawable.ch_cl01_02,R.drawable.ch_cl01_03,R.drawable.ch_cl01_04,R.drawable.ch_cl01_05,R.drawable.ch_cl01_06,R.drawable.ch_cl01_07};
				images.setImageResource(image[nowimage]);
				pop.dismiss();
			}
		});
    	root.findViewById(R.id.iv_zhifu).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				image = new int[] {R.drawable.ch_cl02_01,R.drawable.ch_cl02_02,R.drawable.ch_cl02_03,R.drawable.ch_cl02_04,R.drawable.ch_cl02_05,R.drawable.ch_cl02_06,R.drawable.ch_cl02_07};
				images.setImageResource(image[nowimage]);
				pop.dismiss();
			}
		});
    	root.findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
        // One dialogue array per character, in the same order as image. The index
        // (int)(random*100/6.3) used below yields 0..15, so each array needs at least 16 entries.
        final String[] ch_topic_01 = getResources().getStringArray(R.array.ch_01_topic);
        final String[] ch_topic_02 = getResources().getStringArray(R.array.ch_02_topic);
        final String[] ch_topic_03 = getResources().getStringArray(R.array.ch_03_topic);
        final String[] ch_topic_04 = getResources().getStringArray(R.array.ch_04_topic);
        final String[] ch_topic_05 = getResources().getStringArray(R.array.ch_05_topic);
        final String[] ch_topic_06 = getResources().getStringArray(R.array.ch_06_topic);
        final String[] ch_topic_07 = getResources().getStringArray(R.array.ch_07_topic);
        RelativeLayout topiclayout = (RelativeLayout)findViewById(R.id.topiclayout);
        // Tapping the dialogue area picks a new random character and line without touching
        // affection.
        topiclayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
        		int i = (int)((Math.random()*100)/16.0);
				switch (i) {
				case 0:
					tvtopic.setText(ch_topic_01[(int)((Math.random()*100)/6.3)]);
					break;
				case 1:
					tvtopic.setText(ch_topic_02[(int)((Math.random()*100)/6.3)]);
					break;
				case 2:
					tvtopic.setText(ch_topic_03[(int)((Math.random()*100)/6.3)]);
					break;
				case 3:
					tvtopic.setText(ch_topic_04[(int)((Math.random()*100)/6.3)]);
					break;
				case 4:
					tvtopic.setText(ch_topic_05[(int)((Math.random()*100)/6.3)]);
					break;
				case 5:
					tvtopic.setText(ch_topic_06[(int)((Math.random()*100)/6.3)]);
					break;
				case 6:
					tvtopic.setText(ch_topic_07[(int)((Math.random()*100)/6.3)]);
					break;
				default:
					tvtopic.setText("HENTAI!");
					break;
				}
				// The portrait comes from the current outfit set, so a chosen outfit survives the
				// change of character.
				images.setImageResource(image[i]);
				nowimage = i;
			}
		});
        Button choice1 = (Button)findViewById(R.id.choice1);
        choice1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				double k = 0;
				// Bias per current character, added to the random term; a positive value makes
				// this answer more likely to raise affection with that character.
				switch (nowimage) {
				case 0:
					k=0.05;
					break;
				case 1:
					k=0.1;
					break;
				case 2:
					k=0.15;
					break;
				case 3:
					k=0.2;
					break;
				case 4:
					k=-0.05;
					break;
				case 5:
					k=-0.1;
					break;
				case 6:
					k=-0.15;
					break;
				default:
					tvtopic.setText("HENTAI!");
					break;
				}
				// The change is (random - 0.5 + k)*100/34, truncated toward zero. With k = 0 the
				// term lies in [-1.47, 1.47) and gives -1, 0 or 1, with 0 most frequent; with k =
				// 0.2 it lies in [-0.88, 2.06) and gives 0..2. Example: progress 60, k = 0.05 and
				// random 0.9 give 0.45*100/34 = 1.32, so 61.
				int i = expline.getProgress() + (int)((Math.random()-0.5+k)*100f/34f);
				// Affection never goes below 4.
				if (i < 4) {
					i = 4;
				}
				else if (i >= 100) {
        			// Reaching 100 levels up: it saves level+1 and floor 4, resets the in-memory
        			// values and the label, and restarts the bar at 4.
        			editor.putInt("level", level+1);
        			editor.putInt("minexp", 4);
					editor.commit();
					minExp = 4;
					loveexp = 4;
					level += 1;
					tvlv.setText("Lv " + String.valueOf(level));
					i = 4;
				}
				else if (i >= 75 && i > minExp) {
        			// Checkpoints are tried from the highest down, and the floor only rises, since
        			// each branch needs i above the current minExp. Example: floor 25 and i 52 set
        			// the floor to 50.
        			editor.putInt("minexp", 75);
					editor.commit();
					minExp = 75;
				}
				else if (i >= 50 && i > minExp) {
        			editor.putInt("minexp", 50);
					editor.commit();
					minExp = 50;
				}
				else if (i >= 25 && i > minExp) {
        			editor.putInt("minexp", 25);
					editor.commit();
					minExp = 25;
				}
				// Clamp to the floor: with floor 50, a result of 49 matches no checkpoint branch
				// and is raised back to 50.
				if (i < minExp){
					i=minExp;
				}
        		// The result is shown and saved as "exp" on every answer, including a level up,
        		// where it is 4.
        		expline.setProgress(i);
				editor.putInt("exp",i);
				editor.commit();
				// Reuses i for the next character pick, 0..6 as at startup.
				i = (int)((Math.random()*100)/16.0);
				switch (i) {
				case 0:
					tvtopic.setText(ch_topic_01[(int)((Math.random()*100)/6.3)]);
					break;
				case 1:
					tvtopic.setText(ch_topic_02[(int)((Math.random()*100)/6.3)]);
					break;
				case 2:
					tvtopic.setText(ch_topic_03[(int)((Math.random()*100)/6.3)]);
					break;
				case 3:
					tvtopic.setText(ch_topic_04[(int)((Math.random()*100)/6.3)]);
					break;
				case 4:
					tvtopic.setText(ch_topic_05[(int)((Math.random()*100)/6.3)]);
					break;
				case 5:
					tvtopic.setText(ch_topic_06[(int)((Math.random()*100)/6.3)]);
					break;
				case 6:
					tvtopic.setText(ch_topic_07[(int)((Math.random()*100)/6.3)]);
					break;
				default:
					tvtopic.setText("HENTAI!");
					break;
				}
				images.setImageResource(image[i]);
				nowimage = i;
			}
		});
        Button choice2 = (Button)findViewById(R.id.choice2);
        choice2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// No case sets anything for characters 0..6, so this answer has no per-character
				// bias.
				switch (nowimage) {
				case 0:
					break;
				case 1:
					break;
				case 2:
					break;
				case 3:
					break;
				case 4:
					break;
				case 5:
					break;
				case 6:
					break;
				default:
					tvtopic.setText("HENTAI!");
					break;
				}
				// Unbiased change: (random - 0.5)*100/26 lies in [-1.92, 1.92) and truncates to
				// -1, 0 or 1. Example: random 0.95 gives 1.73, so +1.
				int i = expline.getProgress() + (int)((Math.random()-0.5)*100f/26f);
				// The floor, level-up and checkpoint rules here match the first answer.
				if (i < 4) {
					i = 4;
				}
				else if (i >= 100) {
        			editor.putInt("level", level+1);
        			editor.putInt("minexp", 4);
					editor.commit();
					minExp = 4;
					loveexp = 4;
					level += 1;
					tvlv.setText("Lv " + String.valueOf(level));
					i = 4;
				}
				else if (i >= 75 && i > minExp) {
        			editor.putInt("minexp", 75);
					editor.commit();
					minExp = 75;
				}
				else if (i >= 50 && i > minExp) {
        			editor.putInt("minexp", 50);
					editor.commit();
					minExp = 50;
				}
				else if (i >= 25 && i > minExp) {
        			editor.putInt("minexp", 25);
					editor.commit();
					minExp = 25;
				}
				if (i < minExp){
					i=minExp;
				}
        		expline.setProgress(i);
				editor.putInt("exp",i);
				editor.commit();
				i = (int)((Math.random()*100)/16.0);
				switch (i) {
				case 0:
					tvtopic.setText(ch_topic_01[(int)((Math.random()*100)/6.3)]);
					break;
				case 1:
					tvtopic.setText(ch_topic_02[(int)((Math.random()*100)/6.3)]);
					break;
				case 2:
					tvtopic.setText(ch_topic_03[(int)((Math.random()*100)/6.3)]);
					break;
				case 3:
					tvtopic.setText(ch_topic_04[(int)((Math.random()*100)/6.3)]);
					break;
				case 4:
					tvtopic.setText(ch_topic_05[(int)((Math.random()*100)/6.3)]);
					break;
				case 5:
					tvtopic.setText(ch_topic_06[(int)((Math.random()*100)/6.3)]);
					break;
				case 6:
					tvtopic.setText(ch_topic_07[(int)((Math.random()*100)/6.3)]);
					break;
				default:
					tvtopic.setText("HENTAI!");
					break;
				}
				images.setImageResource(image[i]);
				nowimage = i;
			}
		});
        Button choice3 = (Button)findViewById(R.id.choice3);
        choice3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				double k = 0;
				// These biases are stronger than the first answer's and mostly negative.
				switch (nowimage) {
				case 0:
					k=-0.3;
					break;
				case 1:
					k=-0.15;
					break;
				case 2:
					k=-0.15;
					break;
				case 3:
					k=0.2;
					break;
				case 4:
					k=-0.1;
					break;
				case 5:
					k=0.1;
					break;
				case 6:
					k=-0.2;
					break;
				default:
					tvtopic.setText("HENTAI!");
					break;
				}
				// Divisor 18 widens the step: with k = -0.3 the term lies in [-4.44, 1.11) and
				// gives -4..1; with k = 0.2 it lies in [-1.67, 3.89) and gives -1..3.
				int i = expline.getProgress() + (int)((Math.random()-0.5+k)*100f/18f);
				if (i < 4) {
					i = 4;
				}
				else if (i >= 100) {
        			editor.putInt("level", level+1);
        			editor.putInt("minexp", 4);
					editor.commit();
					minExp = 4;
					loveexp = 4;
					level += 1;
					tvlv.setText("Lv " + String.valueOf(level));
					i = 4;
				}
				else if (i >= 75 && i > minExp) {
        			editor.putInt("minexp", 75);
					editor.commit();
					minExp = 75;
				}
				else if (i >= 50 && i > minExp) {
        			editor.putInt("minexp", 50);
					editor.commit();
					minExp = 50;
				}
				else if (i >= 25 && i > minExp) {
        			editor.putInt("minexp", 25);
					editor.commit();
					minExp = 25;
				}
				if (i < minExp){
					i=minExp;
				}
        		expline.setProgress(i);
				editor.putInt("exp",i);
				editor.commit();
				i = (int)((Math.random()*100)/16.0);
				switch (i) {
				case 0:
					tvtopic.setText(ch_topic_01[(int)((Math.random()*100)/6.3)]);
					break;
				case 1:
					tvtopic.setText(ch_topic_02[(int)((Math.random()*100)/6.3)]);
					break;
				case 2:
					tvtopic.setText(ch_topic_03[(int)((Math.random()*100)/6.3)]);
					break;
				case 3:
					tvtopic.setText(ch_topic_04[(int)((Math.random()*100)/6.3)]);
					break;
				case 4:
					tvtopic.setText(ch_topic_05[(int)((Math.random()*100)/6.3)]);
					break;
				case 5:
					tvtopic.setText(ch_topic_06[(int)((Math.random()*100)/6.3)]);
					break;
				case 6:
					tvtopic.setText(ch_topic_07[(int)((Math.random()*100)/6.3)]);
					break;
				default:
					tvtopic.setText("HENTAI!");
					break;
				}
				images.setImageResource(image[i]);
				nowimage = i;
			}
		});
        ImageView btnchange = (ImageView)findViewById(R.id.btnchange);
        // setAlpha(130) on the 0..255 scale leaves the button about half transparent.
        btnchange.setAlpha(130);
         btnchange.setOnClickListener(new OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				// Which outfit popup opens depends on the level at click time; both are centred on
  				// the main layout.
  				if (level < 3) {
  					pop_down.showAtLocation((View) findViewById(R.id.mainlayout), Gravity.CENTER, 0, 0); 
  				}
  				else {
                	pop.showAtLocation((View) findViewById(R.id.mainlayout), Gravity.CENTER, 0, 0); 
				}
  			}
  		});
         ImageView btnclock = (ImageView)findViewById(R.id.btnclock);
         btnclock.setAlpha(130);
         btnclock.setOnClickListener(new OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				// Opens the clock screen.
  				Intent intent = new Intent(MoeGirlClockActivity.this, DeskClockMainActivity.class);  
  				startActivity(intent); 
  			}
  		});
         ImageView btninf = (ImageView)findViewById(R.id.btninf);
         btninf.setAlpha(130);
         btninf.setOnClickListener(new OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				// Opens the about screen.
  				Intent intent = new Intent(MoeGirlClockActivity.this, About.class);  
  				startActivity(intent); 
  			}
  		});
    }
}
