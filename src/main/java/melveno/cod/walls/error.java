/*
 * Offers a retry button that rechecks connectivity on each press: when online it opens splash and
 * finishes itself, and otherwise it shows an error toast and stays. Its texts and button use the
 * google.ttf asset font.
 */
package melveno.cod.walls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class error extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        final TextView ok = findViewById(R.id.ok);
        final TextView ok2 = findViewById(R.id.ok2);
        final Button button = findViewById(R.id.btn);

        Typeface typeFace= Typeface.createFromAsset(getAssets(),"google.ttf");
        ok.setTypeface(typeFace);
        ok2.setTypeface(typeFace);
        button.setTypeface(typeFace);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnline()) {
                    Intent intent = new Intent(error.this, splash.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so back from splash does
                    // not return here.
                    finish();
                } else {

                    Toasty.error(error.this, "You are not connected to the internet! Please connect your device to the internet and try again.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * Instance form used by the click handler, passing this activity as the context.
     */
    protected boolean isOnline() {
        return isOnline(this);
    }

    /** The same test for any context; the launcher, splash, routes with it. */
    static boolean isOnline(Context context) {
        ConnectivityManager cm =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network, counts as offline. A network that is
        // still connecting already counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
