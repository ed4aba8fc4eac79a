/*
 * Runs a single wallpaper screen: a pager backed by ImageAdapter, a button that shows an ad and
 * then applies the current page as wallpaper, and several ad layers around it. onCreate wires
 * these up in order. It starts a remote JSON fetch that later sets the banner's visibility, sets
 * up the StartApp and Mobile Ads interstitials, and copies every root asset into a codwalls folder
 * on external storage. On devices reporting LG, the button reads the pager position and calls
 * WallpaperManager with a bundled drawable; on other devices it hands the copied JPEG to another
 * app through a chooser. The interstitialAd field is shared by the ad listener, prepareAd and the
 * button, and it is replaced each time a new ad is prepared.
 */
package melveno.cod.walls;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    /**
     * Banner declared in the layout. It is loaded in onCreate, and jsonParse later sets its
     * visibility from the JSON response, so it must be assigned before that response can arrive.
     */
    private AdView mAdView;
    /**
     * Volley queue created once in onCreate. jsonParse adds its request here, so the queue has to
     * exist before jsonParse is called.
     */
    private RequestQueue mQueue;
    /**
     * Current interstitial; the button checks isLoaded on whatever instance is here at click time.
     * Only the first instance gets the listener set in onCreate. Instances made by prepareAd have
     * none, so they never show themselves and appear only through the button.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mQueue = Volley.newRequestQueue(this);
        mAdView = findViewById(R.id.adView);

        // Returns at once. The request runs on Volley's queue, and the banner visibility changes
        // whenever the response comes back, possibly after onCreate has finished.
        jsonParse();



        // Starts the StartApp SDK with its automatic interstitials. setSecondsBetweenAds(30) keeps
        // at least 30 seconds between those automatic ads, independent of the Mobile Ads
        // interstitial set up below.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.enableAutoInterstitial();
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(30));

        final ViewPager viewPager = findViewById(R.id.pager);
        final Button setas = findViewById(R.id.button);
    // The click handler switches on the positions this adapter exposes, from 0 to 31. Adding or
    // reordering pages here needs matching changes in both switch statements.
    ImageAdapter adapter = new ImageAdapter(this);


        // Initializes the Mobile Ads SDK with the app id before any banner or interstitial request
        // is made.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        AdView mAdView1 = new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);
        mAdView1.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // One request object serves both the layout banner and the first interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The first interstitial is shown as soon as it loads, so an ad can appear on launch
        // without any click.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // Shows immediately on load, on top of the wallpaper screen.
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load is retried at once through prepareAd. That call gives the field a
                // fresh instance with no listener, so a second failure is not retried again.
                prepareAd();
            }

            @Override
            public void onAdOpened() {
                // Prepares the next ad while this one is on screen, so the field already points to
                // a new instance when the user closes it.
                prepareAd();
            }

            @Override
            public void onAdClosed() {
                // Replaces the field again. After one ad is opened and closed, the instance
                // created in onAdOpened is dropped in favour of this newer one.
                prepareAd();
            }

            @Override
            public void onAdLeftApplication() {

            }


        });
        // Starts the load that drives the listener above.
        interstitialAd.loadAd(adRequest);

        // The cast needs the bg layout's background to be an animation list. Any other drawable
        // type throws ClassCastException here and onCreate stops.
        RelativeLayout rLayout = findViewById(R.id.bg);
        // get the background, which has been compiled to an AnimationDrawable object
        AnimationDrawable frameAnimation = (AnimationDrawable) rLayout.getBackground();
        // set the enter animation duration to 1 second
        frameAnimation.setEnterFadeDuration(1000);
        // set the exit animation duration to 2 seconds
        frameAnimation.setExitFadeDuration(2000);
        // start the animation
        frameAnimation.start();

        // The button later reads getCurrentItem from this pager to pick what to apply.
        viewPager.setAdapter(adapter);

        // Needed only on Android N and above, where passing a file URI to another app in an intent
        // throws FileUriExposedException. The non LG branch of the click handler sends such URIs.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            // allow file:// URIs to be passed to other apps
            try{
                // The method is looked up by name because it is not part of the public SDK, and it
                // is invoked with a null target because it is static. If the lookup or call fails,
                // the exception is only printed, and the file URI intents in the click handler
                // would then throw on those versions.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }

        }

            // This is the folder copyAssets writes into. mkdir returns false when the folder
            // already exists or cannot be made, and that result is ignored. FileOutputStream does
            // not create parent folders, so this has to run before copyAssets.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/codwalls/");
            dir.mkdir();

        // Runs on every launch on the main thread and rewrites every copy. The non LG path of the
        // button depends on these files being present under their asset names.
        copyAssets();

        // Loads the font from the root of assets, the same root copyAssets lists, so this file is
        // copied to the folder as well.
        Typeface typeFace= Typeface.createFromAsset(getAssets(),"google.ttf");
        setas.setTypeface(typeFace);
        Toasty.info(this, "Swipe from RIGHT to LEFT \n<<<<<<<<<<<<<<<<<<<<<<<", Toast.LENGTH_LONG).show();

        // Each click first tries to show an ad and then applies the current page. The ad does not
        // hold back the wallpaper step, since both start in the same click.
        setas.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Falls back to a StartApp ad when the current Mobile Ads interstitial has not
                // finished loading, for example right after prepareAd replaced it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    StartAppAd.showAd(MainActivity.this);
                }

                String manufacturer = Build.MANUFACTURER;

                // Exact match after upper casing: a manufacturer string of lg or Lg matches, while
                // LGE does not and takes the intent path instead.
                if (manufacturer.toUpperCase().equals("LG"))
                {


                    // This path sets only the home wallpaper, straight from the bundled drawable,
                    // with no need for the copied files or any other app.
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    try {
                        // Positions 0 to 25 map to drawables a to z in order, and 26 to 31 to aa
                        // to ff; for example position 25 sets z and 26 sets aa. A position outside
                        // 0 to 31 matches no case, and nothing is set.
                        switch(viewPager.getCurrentItem()) {
                            case 0:
                                wallpaperManager.setResource(R.drawable.a);
                                break;
                            case 1:
                                wallpaperManager.setResource(R.drawable.b);
                                break;
                            case 2:
                                wallpaperManager.setResource(R.drawable.c);
                                break;
                            case 3:
                                wallpaperManager.setResource(R.drawable.d);
                                break;
                            case 4:
                                wallpaperManager.setResource(R.drawable.e);
                                break;
                            case 5:
                                wallpaperManager.setResource(R.drawable.f);
                                break;
                            case 6:
                                wallpaperManager.setResource(R.drawable.g);
                                break;
                            case 7:
                                wallpaperManager.setResource(R.drawable.h);
                                break;
                            case 8:
                                wallpaperManager.setResource(R.drawable.i);
                                break;
                            case 9:
                                wallpaperManager.setResource(R.drawable.j);
                                break;
                            case 10:
                                wallpaperManager.setResource(R.drawable.k);
                                break;
                            case 11:
                                wallpaperManager.setResource(R.drawable.l);
                                break;
                            case 12:
                                wallpaperManager.setResource(R.drawable.m);
                                break;
                            case 13:
                                wallpaperManager.setResource(R.drawable.n);
                                break;
                            case 14:
                                wallpaperManager.setResource(R.drawable.o);
                                break;
                            case 15:
                                wallpaperManager.setResource(R.drawable.p);
                                break;
                            case 16:
                                wallpaperManager.setResource(R.drawable.q);
                                break;
                            case 17:
                                wallpaperManager.setResource(R.drawable.r);
                                break;
                            case 18:
                                wallpaperManager.setResource(R.drawable.s);
                                break;
                            case 19:
                                wallpaperManager.setResource(R.drawable.t);
                                break;
                            case 20:
                                wallpaperManager.setResource(R.drawable.u);
                                break;
                            case 21:
                                wallpaperManager.setResource(R.drawable.v);
                                break;
                            case 22:
                                wallpaperManager.setResource(R.drawable.w);
                                break;
                            case 23:
                                wallpaperManager.setResource(R.drawable.x);
                                break;
                            case 24:
                                wallpaperManager.setResource(R.drawable.y);
                                break;
                            case 25:
                                wallpaperManager.setResource(R.drawable.z);
                                break;
                            case 26:
                                wallpaperManager.setResource(R.drawable.aa);
                                break;
                            case 27:
                                wallpaperManager.setResource(R.drawable.bb);
                                break;
                            case 28:
                                wallpaperManager.setResource(R.drawable.cc);
                                break;
                            case 29:
                                wallpaperManager.setResource(R.drawable.dd);
                                break;
                            case 30:
                                wallpaperManager.setResource(R.drawable.ee);
                                break;
                            case 31:
                                wallpaperManager.setResource(R.drawable.ff);
                                break;
                        }
                        // Reached only if setResource returned without throwing. An IOException
                        // skips this toast and is only printed.
                        Toasty.success(MainActivity.this, "Changed home screen wallpaper! To set it as your lockscreen wallpaper please do it from your gallery, all the wallpapers of this app are saved there.", Toast.LENGTH_LONG).show();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }



                } else {
                    // Other devices hand the copied file to whatever app the user picks. The path
                    // is fixed to /storage/emulated/0/codwalls. That is the folder copyAssets
                    // fills only when external storage resolves to that location; elsewhere the
                    // intent points to a file that may not exist.
                    switch (viewPager.getCurrentItem()) {
                        case 0:
                            // File names follow the same order as the LG switch, so position 0
                            // sends a.jpg, 26 sends aa.jpg and 31 sends ff.jpg.
                            Intent batIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            batIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/a.jpg"), "image/jpg");
                            batIntent.putExtra("mimeType", "image/jpg");
                            // createChooser shows the app list each time under the title Set as,
                            // instead of using a remembered default.
                            startActivity(Intent.createChooser(batIntent, "Set as"));
                            break;
                        case 1:
                            Intent omebatIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            omebatIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/b.jpg"), "image/jpg");
                            omebatIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(omebatIntent, "Set as"));
                            break;
                        case 2:
                            Intent mobIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            mobIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/c.jpg"), "image/jpg");
                            mobIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(mobIntent, "Set as"));
                            break;
                        case 3:
                            Intent captIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            captIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/d.jpg"), "image/jpg");
                            captIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(captIntent, "Set as"));
                            break;
                        case 4:
                            Intent lionIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            lionIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/e.jpg"), "image/jpg");
                            lionIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(lionIntent, "Set as"));
                            break;
                        case 5:
                            Intent snapIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            snapIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/f.jpg"), "image/jpg");
                            snapIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(snapIntent, "Set as"));
                            break;
                        case 6:
                            Intent lionelIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            lionelIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/g.jpg"), "image/jpg");
                            lionelIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(lionelIntent, "Set as"));
                            break;
                        case 7:
                            Intent dxvkIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            dxvkIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/h.jpg"), "image/jpg");
                            dxvkIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(dxvkIntent, "Set as"));
                            break;
                        case 8:
                            Intent vampiesIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            vampiesIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/i.jpg"), "image/jpg");
                            vampiesIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(vampiesIntent, "Set as"));
                            break;
                        case 9:
                            Intent quajIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            quajIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/j.jpg"), "image/jpg");
                            quajIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(quajIntent, "Set as"));
                            break;
                        case 10:
                            Intent failedIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            failedIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/k.jpg"), "image/jpg");
                            failedIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(failedIntent, "Set as"));
                            break;
                        case 11:
                            Intent borikIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            borikIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/l.jpg"), "image/jpg");
                            borikIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(borikIntent, "Set as"));
                            break;
                        case 12:
                            Intent spideyIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            spideyIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/m.jpg"), "image/jpg");
                            spideyIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(spideyIntent, "Set as"));
                            break;
                        case 13:
                            Intent ironIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            ironIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/n.jpg"), "image/jpg");
                            ironIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(ironIntent, "Set as"));
                            break;
                        case 14:
                            Intent rangerIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            rangerIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/o.jpg"), "image/jpg");
                            rangerIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(rangerIntent, "Set as"));
                            break;
                        case 15:
                            Intent volkovIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            volkovIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/p.jpg"), "image/jpg");
                            volkovIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(volkovIntent, "Set as"));
                            break;
                        case 16:
                            Intent keepmoveIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            keepmoveIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/q.jpg"), "image/jpg");
                            keepmoveIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(keepmoveIntent, "Set as"));
                            break;
                        case 17:
                            Intent lukeIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            lukeIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/r.jpg"), "image/jpg");
                            lukeIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(lukeIntent, "Set as"));
                            break;
                        case 18:
                            Intent armyIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            armyIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/s.jpg"), "image/jpg");
                            armyIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(armyIntent, "Set as"));
                            break;
                        case 19:
                            Intent ghostIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            ghostIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/t.jpg"), "image/jpg");
                            ghostIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(ghostIntent, "Set as"));
                            break;
                        case 20:
                            Intent codmobIntent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmobIntent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/u.jpg"), "image/jpg");
                            codmobIntent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmobIntent, "Set as"));
                            break;
                        case 21:
                            Intent codmob1Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob1Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/v.jpg"), "image/jpg");
                            codmob1Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob1Intent, "Set as"));
                            break;
                        case 22:
                            Intent codmob2Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob2Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/w.jpg"), "image/jpg");
                            codmob2Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob2Intent, "Set as"));
                            break;
                        case 23:
                            Intent codmob3Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob3Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/x.jpg"), "image/jpg");
                            codmob3Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob3Intent, "Set as"));
                            break;
                        case 24:
                            Intent codmob4Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob4Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/y.jpg"), "image/jpg");
                            codmob4Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob4Intent, "Set as"));
                            break;
                        case 25:
                            Intent codmob5Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob5Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/z.jpg"), "image/jpg");
                            codmob5Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob5Intent, "Set as"));
                            break;
                        case 26:
                            Intent codmob6Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob6Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/aa.jpg"), "image/jpg");
                            codmob6Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob6Intent, "Set as"));
                            break;
                        case 27:
                            Intent codmob7Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob7Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/bb.jpg"), "image/jpg");
                            codmob7Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob7Intent, "Set as"));
                            break;
                        case 28:
                            Intent codmob8Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob8Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/cc.jpg"), "image/jpg");
                            codmob8Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob8Intent, "Set as"));
                            break;
                        case 29:
                            Intent codmob9Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob9Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/dd.jpg"), "image/jpg");
                            codmob9Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob9Intent, "Set as"));
                            break;
                        case 30:
                            Intent codmob10Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob10Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/ee.jpg"), "image/jpg");
                            codmob10Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob10Intent, "Set as"));
                            break;
                        case 31:
                            Intent codmob11Intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
                            codmob11Intent.setDataAndType(Uri.parse("file:///storage/emulated/0/codwalls/ff.jpg"), "image/jpg");
                            codmob11Intent.putExtra("mimeType", "image/jpg");
                            startActivity(Intent.createChooser(codmob11Intent, "Set as"));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Copies each entry listed at the root of assets into the codwalls folder under the same name,
     * one file at a time. A failure on one entry is logged and the loop moves on, so an entry that
     * cannot be opened or written leaves the other copies in place.
     */
    private void copyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }
        for(String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(filename);
                // Recomputed for each file. It must match the folder created in onCreate, since
                // the stream below will not create it.
                String outDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/codwalls/";


                File outFile = new File(outDir, filename);
                // Opening truncates any existing file of that name, so each launch overwrites
                // earlier copies rather than appending.
                out = new FileOutputStream(outFile);
                copyFile(in, out);
                // Closing here and then setting the reference to null keeps the finally block from
                // closing the same stream twice.
                in.close();
                in = null;
                // Flushed before closing so buffered bytes reach the file. out is then set to null
                // for the same reason as in.
                out.flush();
                out.close();
                out = null;
            } catch(IOException e) {
                Log.e("tag", "Failed to copy asset file: " + filename, e);
            } finally {
                // A copy that failed part way still closes the streams it opened.
                try {
                    // Errors while closing are ignored, since the copy has already succeeded or
                    // its failure was logged above.
                    if (in != null) in.close();
                } catch (IOException e) {
                }
                try {
                    if (out != null) out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Moves bytes in 1024 byte chunks, writing only the count each read returned. A 2500 byte
     * asset goes out as 1024, 1024 and 452 bytes before read returns -1. Neither stream is closed
     * here; the caller owns both.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    /**
     * Builds a fresh interstitial and starts loading it. The field is replaced at once, so the
     * button sees an unloaded ad until the load finishes. No listener is attached, so this ad is
     * shown only when a click finds it loaded.
     */
    public void prepareAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Fetches a JSON object over GET and uses its work array to set the banner's visibility. Each
     * element's cod value is applied in turn, so the last element holding 0, 1 or 2 wins, and
     * other values leave the banner as it is. For example, elements with cod 2 then cod 0 end with
     * the banner GONE. A missing work key or a non integer cod throws JSONException, which is
     * caught after earlier elements have been applied.
     */
    private void jsonParse() {
        String url ="https://walls.example/cod.json";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("work");

                            for(int i = 0; i < jsonArray.length(); i++){
                                JSONObject work = jsonArray.getJSONObject(i);

                                int cod = work.getInt("cod");


                                if (cod == 0) {
                                    // GONE frees the banner's space in the layout, while INVISIBLE
                                    // below hides it but keeps the space.
                                    mAdView.setVisibility(View.GONE);
                                } else if (cod == 1) {
                                    mAdView.setVisibility(View.INVISIBLE);
                                }else if (cod == 2) {
                                    mAdView.setVisibility(View.VISIBLE);
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error is only printed, so the banner keeps whatever visibility
                // the layout gave it.
                error.printStackTrace();
            }
        });
        // Adding to the queue starts the request on Volley's worker threads; nothing here waits
        // for it.
        mQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
