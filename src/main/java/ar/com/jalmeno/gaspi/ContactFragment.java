/*
 * Shows a contact screen with a banner ad and a set of cards, each opening a fixed web address in
 * whatever app handles it. onCreateView inflates the layout, looks up the cards and the ad view,
 * starts the ad load and attaches one click listener per card. onCreate and newInstance add no
 * state, and newInstance ignores both arguments.
 */
package ar.com.jalmeno.gaspi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ContactFragment extends Fragment {

    CardView card_youtube1, card_youtube2, card_insta1, card_insta2, card_twitter, card_tiktok, card_telegram;
    AdView mAdView;

    public static ContactFragment newInstance(String param1, String param2) {
        ContactFragment fragment = new ContactFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_contact, container, false);

        // Each lookup must match an id in fragment_contact; a missing id gives null, and its
        // setOnClickListener call below would then throw.
        card_youtube1 = v.findViewById(R.id.card_youtube1);
        card_youtube2 = v.findViewById(R.id.card_youtube2);
        card_insta1 = v.findViewById(R.id.card_insta1);
        card_insta2 = v.findViewById(R.id.card_insta2);
        card_twitter = v.findViewById(R.id.card_twitter);
        card_tiktok = v.findViewById(R.id.card_tiktok);
        card_telegram = v.findViewById(R.id.card_telegram);

        //AdMob
        mAdView = v.findViewById(R.id.adView);
        // Any exception from showing or loading the banner, including a null ad view, is only
        // logged under the "FIX Ads" tag, so the card listeners below are still attached.
        try{
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){
            Log.d("FIX Ads", "Error: " + e);
        }

        // Each listener parses its address into an ACTION_VIEW intent and lets the system choose
        // the app that opens it; if no app can handle it, startActivity throws and nothing here
        // catches it.
        card_youtube1.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@ExampleCreator")));
        });
        card_youtube2.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@ExampleChannel")));
        });
        card_insta1.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplecreator/")));
        });
        card_insta2.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplecreator2/")));
        });
        card_twitter.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplecreator")));
        });
        card_tiktok.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/@examplecreator3")));
        });
        card_telegram.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplegroup")));
        });

        // The root is returned unattached because inflate was called with attachToRoot false,
        // leaving the fragment manager to add it to the container.
        return v;
    }
}
