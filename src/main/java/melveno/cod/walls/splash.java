package melveno.cod.walls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: online it opens the main screen, offline the no-connection screen, with
 * error.isOnline's test. It finishes, so that back does not return to it.
 */
public class splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, error.isOnline(this) ? MainActivity.class : error.class));
        finish();
    }
}
