/*
 * Runs the app's single screen: it inflates the layout, ties the toolbar to the navigation graph,
 * asks for notification permission on Android 13 and later, checks the Play store for a newer
 * version and starts the mobile ads SDK. The options menu gets its title colors from the
 * night-mode bits, and each item either navigates within the graph or launches an external intent.
 * The night mode read in onCreate is stored in mCurrentNightMode. onPostResume compares it with
 * the current mode and recreates the activity when they differ, so the theme is rebuilt.
 */
package ar.com.jalmeno.gaspi;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import ar.com.jalmeno.gaspi.databinding.ActivityMainBinding;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    /**
     * Built from the graph in onCreate and reused by onSupportNavigateUp, so the up button follows
     * the same top-level destinations as the action bar.
     */
    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;
    /**
     * Night-mode bits captured once per instance in onCreate; a recreated activity reads them
     * again, which stops the recreate loop in onPostResume.
     */
    private int mCurrentNightMode;
    /**
     * Kept from onCreateOptionsMenu; only that method reads it.
     */
    private Menu mOptionsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // The nav host fragment lives in the inflated layout, so this lookup only works after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        // Baseline that hasNightModeChanged compares against on every resume.
        mCurrentNightMode = getCurrentNightMode();

        // Permisos de notificación
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The POST_NOTIFICATIONS runtime permission exists only from API 33 (TIRAMISU), so
            // older devices skip the request; 101 is the request code handed back to the result
            // callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        // The check runs asynchronously against the app's Play listing; the listener is called
        // later with the result, and nothing happens until start() is called below.
        AppUpdaterUtils appUpdaterUtils = new AppUpdaterUtils(this)
            .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
            .withListener(new AppUpdaterUtils.UpdateListener() {
                @Override
                public void onSuccess(Update update, Boolean isUpdateAvailable) {
                    if (isUpdateAvailable) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                        alertDialogBuilder.setTitle("Actualización Disponible!");
                        alertDialogBuilder.setMessage("Por favor actualiza a la ultima version para continuar utilizando la aplicación.");
                        // The dialog cannot be dismissed by back or by tapping outside, so the
                        // only button leads to the store.
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setPositiveButton("Actualizar", (dialog, which) -> {
                            final String appPackageName = getPackageName();
                            try {
                                startActivity(
                                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName))
                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(
                                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))
                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();
                            }
                        });
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }

                @Override
                public void onFailed(AppUpdaterError error) {
                    // A failed check is only logged, and the app keeps running normally.
                    Log.d("UPDATER","Something went wrong");
                }
            });
        appUpdaterUtils.start();

        // The completion listener is empty, so nothing here waits for the ads SDK to finish
        // starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored before inflation; the switch below reads the items through this reference.
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);

        //Retornar colores de texto del menú segun el tema

        int nightModeFlags =
                getCurrentNightMode();

        // NIGHT_YES paints all five titles white, while NIGHT_NO and any other value, such as
        // UI_MODE_NIGHT_UNDEFINED, paint them black. Each title is wrapped in a SpannableString
        // with one color span covering its full length. If an id is absent from menu_main, or an
        // item has no title, this throws a NullPointerException.
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:

                MenuItem item1 = mOptionsMenu.findItem(R.id.action_settings);
                SpannableString s1 = new SpannableString(Objects.requireNonNull(item1.getTitle()).toString());
                s1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s1.length(), 0);
                item1.setTitle(s1);

                MenuItem item2 = mOptionsMenu.findItem(R.id.calificar_app);
                SpannableString s2 = new SpannableString(Objects.requireNonNull(item2.getTitle()).toString());
                s2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s2.length(), 0);
                item2.setTitle(s2);

                MenuItem item3 = mOptionsMenu.findItem(R.id.politica);
                SpannableString s3 = new SpannableString(Objects.requireNonNull(item3.getTitle()).toString());
                s3.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s3.length(), 0);
                item3.setTitle(s3);

                MenuItem item4 = mOptionsMenu.findItem(R.id.terminos);
                SpannableString s4 = new SpannableString(Objects.requireNonNull(item4.getTitle()).toString());
                s4.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s4.length(), 0);
                item4.setTitle(s4);

                MenuItem item5 = mOptionsMenu.findItem(R.id.menu_item_share);
                SpannableString s5 = new SpannableString(Objects.requireNonNull(item5.getTitle()).toString());
                s5.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s5.length(), 0);
                item5.setTitle(s5);

                break;

            case Configuration.UI_MODE_NIGHT_NO:
// Night mode is not active, we're using the light theme

                MenuItem item6 = mOptionsMenu.findItem(R.id.action_settings);
                SpannableString s6 = new SpannableString(Objects.requireNonNull(item6.getTitle()).toString());
                s6.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s6.length(), 0);
                item6.setTitle(s6);

                MenuItem item7 = mOptionsMenu.findItem(R.id.calificar_app);
                SpannableString s7 = new SpannableString(Objects.requireNonNull(item7.getTitle()).toString());
                s7.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s7.length(), 0);
                item7.setTitle(s7);

                MenuItem item8 = mOptionsMenu.findItem(R.id.politica);
                SpannableString s8 = new SpannableString(Objects.requireNonNull(item8.getTitle()).toString());
                s8.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s8.length(), 0);
                item8.setTitle(s8);

                MenuItem item9 = mOptionsMenu.findItem(R.id.terminos);
                SpannableString s9 = new SpannableString(Objects.requireNonNull(item9.getTitle()).toString());
                s9.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s9.length(), 0);
                item9.setTitle(s9);

                MenuItem item10 = mOptionsMenu.findItem(R.id.menu_item_share);
                SpannableString s10 = new SpannableString(Objects.requireNonNull(item10.getTitle()).toString());
                s10.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s10.length(), 0);
                item10.setTitle(s10);

                break;

            // Reached when the night bits are neither YES nor NO, for example 0 (undefined); it
            // uses the light colors.
            default:
// Night mode is not active, we're using the light theme

                MenuItem item11 = mOptionsMenu.findItem(R.id.action_settings);
                SpannableString s11 = new SpannableString(Objects.requireNonNull(item11.getTitle()).toString());
                s11.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s11.length(), 0);
                item11.setTitle(s11);

                MenuItem item12 = mOptionsMenu.findItem(R.id.calificar_app);
                SpannableString s12 = new SpannableString(Objects.requireNonNull(item12.getTitle()).toString());
                s12.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s12.length(), 0);
                item12.setTitle(s12);

                MenuItem item13 = mOptionsMenu.findItem(R.id.politica);
                SpannableString s13 = new SpannableString(Objects.requireNonNull(item13.getTitle()).toString());
                s13.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s13.length(), 0);
                item13.setTitle(s13);

                MenuItem item14 = mOptionsMenu.findItem(R.id.terminos);
                SpannableString s14 = new SpannableString(Objects.requireNonNull(item14.getTitle()).toString());
                s14.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s14.length(), 0);
                item14.setTitle(s14);

                MenuItem item15 = mOptionsMenu.findItem(R.id.menu_item_share);
                SpannableString s15 = new SpannableString(Objects.requireNonNull(item15.getTitle()).toString());
                s15.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s15.length(), 0);
                item15.setTitle(s15);

                break;
        }


        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
            // Navigates by destination id, so the graph must contain SecondFragment.
            navController.navigate(R.id.SecondFragment);
            return true;
        }

        if (id == R.id.calificar_app) {
            androidx.appcompat.app.AlertDialog.Builder dialogo1 = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
            dialogo1.setTitle("CALIFICAR");
            dialogo1.setMessage("Tu comentario es muy importante para nosotros, por favor VALORA o deja un comentario para poder mejorar esta aplicación  Gracias por tu ayuda!");
            dialogo1.setCancelable(true);
            // If no app can open the store link, the exception is swallowed and the dialog simply
            // closes.
            dialogo1.setPositiveButton("IR", (dialog, which) -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.botonera")));
                }
                catch (ActivityNotFoundException ignored) {
                }
            });
            dialogo1.show();

            return true;
        }

        if (id == R.id.menu_item_share) {
            // Plain-text share; createChooser makes the picker appear every time instead of using
            // a saved default app.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String sAux = "Botonera de Gaspi\n" + "Descargala desde el Playstore:\n" + "https://play.google.com/store/apps/details?id=com.example.botonera";
            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,"Botonera de Gaspi");
            startActivity(Intent.createChooser(shareIntent,"Decirlo a un amigo..."));
            return true;
        }

        if (id == R.id.gogaspi) {
            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
            // Navigates by destination id, so the graph must contain ContactFragment.
            navController.navigate(R.id.ContactFragment);
            return true;
        }

        if (id == R.id.politica) {
            // Opens the page in whichever app handles ACTION_VIEW for a web URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy-policy/")));
            return true;
        }

        if (id == R.id.terminos) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/terms-of-use/")));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // navigateUp pops the back stack unless the current destination is top level in
        // appBarConfiguration; when it does nothing, the superclass handles up.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }


    @Override
    protected void onPostResume() {
        // Runs after the activity has fully resumed, so a mode change made while it was in the
        // background is caught here.
        super.onPostResume();
        if (hasNightModeChanged()) {
            delayedRecreate();
        }
    }

    /**
     * Returns the night mode bits of the current UI configuration.
     */
    private int getCurrentNightMode() {
        // uiMode packs several flags, and the mask keeps only the night bits: uiMode 0x21
        // (UI_MODE_NIGHT_YES 0x20 plus UI_MODE_TYPE_NORMAL 0x01) & 0x30 gives 0x20.
        return getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /**
     * Recreates the activity shortly after, so the new theme is applied.
     */
    private void delayedRecreate() {
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here; the 1 ms delay runs recreate after the current lifecycle callback returns instead
        // of inside it.
        new Handler().postDelayed(this::recreate, 1);
    }

    /**
     * The night mode has been changed?
     *
     * @return `true` if it changed, `false` otherwise.
     */
    private boolean hasNightModeChanged() {
        // getDelegate().applyDayNight() sets appropriate mode.
        getDelegate().applyDayNight();
        // applyDayNight runs first so the configuration reflects the delegate's mode before it is
        // read and compared.
        return mCurrentNightMode != getCurrentNightMode();
    }
}
