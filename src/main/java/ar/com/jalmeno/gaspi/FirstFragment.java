/*
 * Shows a scrollable list of sound clips with a banner ad below it inside a fragment's view. When
 * the view is created, the getters build four lists of equal length, 104 entries each: raw
 * resource IDs, display titles, one subtitle per clip, and text copies of each resource
 * identifier. Entry i of every list describes the same clip, so any clip added, removed or
 * reordered must be changed at the same position in all four. The lists are passed to MyAdapter,
 * which is then set on the layout's ListView, and only after that is an ad request made. The view
 * binding is held only from onCreateView until onDestroyView.
 */
package ar.com.jalmeno.gaspi;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import ar.com.jalmeno.gaspi.databinding.FragmentFirstBinding;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

/**
 * Fragment whose screen is the list of clips; all clip data is hard-coded in the four getters
 * below and is rebuilt each time the view is created, so nothing about the list survives in saved
 * state.
 */
public class FirstFragment extends Fragment {
    /**
     * Generated view binding for this fragment's layout; it is assigned in onCreateView and set
     * back to null in onDestroyView, so any access outside that window dereferences null.
     */
    private FragmentFirstBinding binding;
    /**
     * Each of these four fields holds the list most recently built by its matching getter; the
     * getters reassign them on every call.
     */
    ArrayList<Integer> listIds;
    ArrayList<String> nameList;
    ArrayList<String> subnameList;
    ArrayList<String> nameFiles;
    /**
     * Adapter built in onViewCreated from the four lists; it is recreated, not reused, whenever
     * the view is recreated.
     */
    MyAdapter myAdapter;
    /**
     * Taken from the binding, so it refers to the ListView of the current view only.
     */
    ListView listView;

    /**
     * Builds a fresh list on every call and stores it in nameFiles before returning it, replacing
     * whatever list the field held. The entries are plain strings spelled like the R.raw field
     * names, not IDs. Because nothing links them to the resources, renaming a raw file leaves the
     * string stale without any build error. A renamed file would break the build in getListIds
     * instead.
     */
    public ArrayList<String> getNameFiles() {
        nameFiles = new ArrayList<>();
        // Index 0; pairs with R.raw.a001buenas in getListIds and "Buenas!" in getNameList.
        nameFiles.add("R.raw.a001buenas");
        nameFiles.add("R.raw.a002hermozoche");
        nameFiles.add("R.raw.a003nolovaacomprarnadie");
        nameFiles.add("R.raw.a004simbiosis");
        nameFiles.add("R.raw.a005elpapugomez");
        nameFiles.add("R.raw.a006pobreninio");
        nameFiles.add("R.raw.a007noquieromovistar");
        nameFiles.add("R.raw.a008algoenelbolsillo");
        nameFiles.add("R.raw.a009anibalfernandez");
        nameFiles.add("R.raw.a010ayayay");
        nameFiles.add("R.raw.a011boeeeenas");
        nameFiles.add("R.raw.a012boliviano");
        nameFiles.add("R.raw.a013buenas1");
        nameFiles.add("R.raw.a014buenas2");
        nameFiles.add("R.raw.a015buenas3");
        nameFiles.add("R.raw.a016buenosdias");
        nameFiles.add("R.raw.a017cavernicola");
        nameFiles.add("R.raw.a018chupando");
        nameFiles.add("R.raw.a019corte");
        nameFiles.add("R.raw.a020corte2");
        nameFiles.add("R.raw.a021cristiano");
        nameFiles.add("R.raw.a022ctm");
        nameFiles.add("R.raw.a023escrupi");
        nameFiles.add("R.raw.a024etoo");
        nameFiles.add("R.raw.a025fernanfloo");
        nameFiles.add("R.raw.a026finalfeliz");
        nameFiles.add("R.raw.a027fiumba");
        nameFiles.add("R.raw.a028gaspeja");
        nameFiles.add("R.raw.a029germangarmendia");
        nameFiles.add("R.raw.a030insertcoin");
        nameFiles.add("R.raw.a031lastofus");
        nameFiles.add("R.raw.a032mercedessosa");
        nameFiles.add("R.raw.a033morganfreeman");
        nameFiles.add("R.raw.a034paraguayo");
        nameFiles.add("R.raw.a035paulolondratran");
        nameFiles.add("R.raw.a036pes");
        nameFiles.add("R.raw.a037rumba");
        nameFiles.add("R.raw.a038saneub");
        nameFiles.add("R.raw.a039silviorodriguez");
        nameFiles.add("R.raw.a040simbiosis");
        nameFiles.add("R.raw.a041socrates");
        nameFiles.add("R.raw.a042sonic");
        nameFiles.add("R.raw.a043transesual");
        nameFiles.add("R.raw.a044venezolano");
        nameFiles.add("R.raw.a045zaramay");
        nameFiles.add("R.raw.a046zuculini");
        nameFiles.add("R.raw.a047fernanflodos");
        nameFiles.add("R.raw.a048adespertarse");
        nameFiles.add("R.raw.a049afrodisiaco");
        nameFiles.add("R.raw.a050binomo");
        nameFiles.add("R.raw.a051chumba");
        // From here the numeric prefix drops to two or three digits without padding. The strings
        // copy the resource names exactly, so new entries must follow the actual file name rather
        // than the earlier three-digit pattern.
        nameFiles.add("R.raw.a52comoestanche");
        nameFiles.add("R.raw.a53elmuroinfernal");
        nameFiles.add("R.raw.a54increible");
        nameFiles.add("R.raw.a55lindamanana");
        nameFiles.add("R.raw.a56pesparcheoficial");
        nameFiles.add("R.raw.a57paulolondra");
        nameFiles.add("R.raw.a58siuk");
        nameFiles.add("R.raw.a59silvia");
        nameFiles.add("R.raw.a60silvinaescudero");
        nameFiles.add("R.raw.a61quincianera");
        nameFiles.add("R.raw.a62vamosarriba");
        nameFiles.add("R.raw.a63transexual");
        nameFiles.add("R.raw.a64tepego");
        nameFiles.add("R.raw.a65si");
        nameFiles.add("R.raw.a66sambabam");
        nameFiles.add("R.raw.a67risa");
        nameFiles.add("R.raw.a68quieroverlosatodosahi");
        nameFiles.add("R.raw.a69muybuenasatodos");
        nameFiles.add("R.raw.a70muroinfernaldos");
        nameFiles.add("R.raw.a71mirandolos");
        nameFiles.add("R.raw.a72loquetevoyadecirhoy");
        nameFiles.add("R.raw.a73buenisimoone");
        nameFiles.add("R.raw.a74buenisimotwo");
        nameFiles.add("R.raw.a75josedevolvelaplata");
        nameFiles.add("R.raw.a76tevoyaagarrarhdphe");
        nameFiles.add("R.raw.a77devolvelaplata");
        nameFiles.add("R.raw.a78hdp");
        nameFiles.add("R.raw.a79hdrm");
        nameFiles.add("R.raw.a80puedotocarcarne");
        nameFiles.add("R.raw.a81megustamucho");
        nameFiles.add("R.raw.a82fiestasorpresa");
        nameFiles.add("R.raw.a83laentradagratis");
        nameFiles.add("R.raw.a84estasgordohdp");
        nameFiles.add("R.raw.a85muchacho");
        nameFiles.add("R.raw.a86miamigonoentra");
        nameFiles.add("R.raw.a87jajaja");
        nameFiles.add("R.raw.a88miraloquesos");
        nameFiles.add("R.raw.a89jajajajajaja");
        nameFiles.add("R.raw.a90josefa");
        nameFiles.add("R.raw.a91nonobuenasbuenas");
        nameFiles.add("R.raw.a92buenasbuenas");
        nameFiles.add("R.raw.a93tomandomate");
        nameFiles.add("R.raw.a94noescanje");
        nameFiles.add("R.raw.a95jatos");
        nameFiles.add("R.raw.a96buenastodobien");
        nameFiles.add("R.raw.a97ayayayay");
        nameFiles.add("R.raw.a98quienlodiriano");
        nameFiles.add("R.raw.a99buenas2023");
        nameFiles.add("R.raw.a100risacorta");
        nameFiles.add("R.raw.a101buenisimo");
        nameFiles.add("R.raw.a102sosuncapo");
        nameFiles.add("R.raw.a103roobet");
        // Index 103, the 104th and last entry. A new clip goes after it, with a matching entry
        // appended to each of the other three getters.
        nameFiles.add("R.raw.a104tucumano");

        return nameFiles;
    }

    /**
     * Builds a fresh list of the int constants that the Android build generates from the files in
     * res/raw, autoboxed to Integer. The list is stored in listIds and returned. A missing or
     * renamed raw file makes the matching line fail to compile, which keeps this list in step with
     * the resources themselves.
     */
    public ArrayList<Integer> getListIds() {
        listIds = new ArrayList<>();
        // Position here is what ties a sound to its title and subtitle: index 0 is this ID,
        // "Buenas!" and "R.raw.a001buenas".
        listIds.add(R.raw.a001buenas);
        listIds.add(R.raw.a002hermozoche);
        listIds.add(R.raw.a003nolovaacomprarnadie);
        listIds.add(R.raw.a004simbiosis);
        listIds.add(R.raw.a005elpapugomez);
        listIds.add(R.raw.a006pobreninio);
        listIds.add(R.raw.a007noquieromovistar);
        listIds.add(R.raw.a008algoenelbolsillo);
        listIds.add(R.raw.a009anibalfernandez);
        listIds.add(R.raw.a010ayayay);
        listIds.add(R.raw.a011boeeeenas);
        listIds.add(R.raw.a012boliviano);
        listIds.add(R.raw.a013buenas1);
        listIds.add(R.raw.a014buenas2);
        listIds.add(R.raw.a015buenas3);
        listIds.add(R.raw.a016buenosdias);
        listIds.add(R.raw.a017cavernicola);
        listIds.add(R.raw.a018chupando);
        listIds.add(R.raw.a019corte);
        listIds.add(R.raw.a020corte2);
        listIds.add(R.raw.a021cristiano);
        listIds.add(R.raw.a022ctm);
        listIds.add(R.raw.a023escrupi);
        listIds.add(R.raw.a024etoo);
        listIds.add(R.raw.a025fernanfloo);
        listIds.add(R.raw.a026finalfeliz);
        listIds.add(R.raw.a027fiumba);
        listIds.add(R.raw.a028gaspeja);
        listIds.add(R.raw.a029germangarmendia);
        listIds.add(R.raw.a030insertcoin);
        listIds.add(R.raw.a031lastofus);
        listIds.add(R.raw.a032mercedessosa);
        listIds.add(R.raw.a033morganfreeman);
        listIds.add(R.raw.a034paraguayo);
        listIds.add(R.raw.a035paulolondratran);
        listIds.add(R.raw.a036pes);
        listIds.add(R.raw.a037rumba);
        listIds.add(R.raw.a038saneub);
        listIds.add(R.raw.a039silviorodriguez);
        listIds.add(R.raw.a040simbiosis);
        listIds.add(R.raw.a041socrates);
        listIds.add(R.raw.a042sonic);
        listIds.add(R.raw.a043transesual);
        listIds.add(R.raw.a044venezolano);
        listIds.add(R.raw.a045zaramay);
        listIds.add(R.raw.a046zuculini);
        listIds.add(R.raw.a047fernanflodos);
        listIds.add(R.raw.a048adespertarse);
        listIds.add(R.raw.a049afrodisiaco);
        listIds.add(R.raw.a050binomo);
        listIds.add(R.raw.a051chumba);
        // Same prefix change as in getNameFiles; the constant name must match the file name in
        // res/raw exactly.
        listIds.add(R.raw.a52comoestanche);
        listIds.add(R.raw.a53elmuroinfernal);
        listIds.add(R.raw.a54increible);
        listIds.add(R.raw.a55lindamanana);
        listIds.add(R.raw.a56pesparcheoficial);
        listIds.add(R.raw.a57paulolondra);
        listIds.add(R.raw.a58siuk);
        listIds.add(R.raw.a59silvia);
        listIds.add(R.raw.a60silvinaescudero);
        listIds.add(R.raw.a61quincianera);
        listIds.add(R.raw.a62vamosarriba);
        listIds.add(R.raw.a63transexual);
        listIds.add(R.raw.a64tepego);
        listIds.add(R.raw.a65si);
        listIds.add(R.raw.a66sambabam);
        listIds.add(R.raw.a67risa);
        listIds.add(R.raw.a68quieroverlosatodosahi);
        listIds.add(R.raw.a69muybuenasatodos);
        listIds.add(R.raw.a70muroinfernaldos);
        listIds.add(R.raw.a71mirandolos);
        listIds.add(R.raw.a72loquetevoyadecirhoy);
        listIds.add(R.raw.a73buenisimoone);
        listIds.add(R.raw.a74buenisimotwo);
        listIds.add(R.raw.a75josedevolvelaplata);
        listIds.add(R.raw.a76tevoyaagarrarhdphe);
        listIds.add(R.raw.a77devolvelaplata);
        listIds.add(R.raw.a78hdp);
        listIds.add(R.raw.a79hdrm);
        listIds.add(R.raw.a80puedotocarcarne);
        listIds.add(R.raw.a81megustamucho);
        listIds.add(R.raw.a82fiestasorpresa);
        listIds.add(R.raw.a83laentradagratis);
        listIds.add(R.raw.a84estasgordohdp);
        listIds.add(R.raw.a85muchacho);
        listIds.add(R.raw.a86miamigonoentra);
        listIds.add(R.raw.a87jajaja);
        listIds.add(R.raw.a88miraloquesos);
        listIds.add(R.raw.a89jajajajajaja);
        listIds.add(R.raw.a90josefa);
        listIds.add(R.raw.a91nonobuenasbuenas);
        listIds.add(R.raw.a92buenasbuenas);
        listIds.add(R.raw.a93tomandomate);
        listIds.add(R.raw.a94noescanje);
        listIds.add(R.raw.a95jatos);
        listIds.add(R.raw.a96buenastodobien);
        listIds.add(R.raw.a97ayayayay);
        listIds.add(R.raw.a98quienlodiriano);
        listIds.add(R.raw.a99buenas2023);
        listIds.add(R.raw.a100risacorta);
        listIds.add(R.raw.a101buenisimo);
        listIds.add(R.raw.a102sosuncapo);
        listIds.add(R.raw.a103roobet);
        // Index 103; the list size is 104, equal to the other three lists.
        listIds.add(R.raw.a104tucumano);


        return listIds;
    }

    /**
     * Builds a fresh list of 104 identical subtitle strings, stored in subnameList and returned.
     * The list exists only so that each row has a subtitle at the same index as its ID and title.
     * Adding a clip therefore still needs one more entry here to keep all four sizes equal.
     */
    public ArrayList<String> getSubnameList() {
        subnameList = new ArrayList<>();
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        subnameList.add("Gaspi");
        // Entry 104, matching the last ID and title.
        subnameList.add("Gaspi");

        return subnameList;
    }

    /**
     * Builds a fresh list of display titles, stored in nameList and returned. Titles are free text
     * and need not resemble the resource names; for example index 2 is shown for
     * R.raw.a003nolovaacomprarnadie. Only position links a title to its sound.
     */
    public ArrayList<String> getNameList() {

        nameList = new ArrayList<>();
        nameList.add("Buenas!");
        nameList.add("Hermoso Che!");
        nameList.add("De coraz\u00f3n!");
        nameList.add("Simbiosis!");
        nameList.add("El Papu Gomez no aparecio!");
        nameList.add("Pobre ni\u00f1o");
        nameList.add("No quiero Movist@r!!!");
        nameList.add("Tengo algo en el bolsillo!");
        nameList.add("Anib@l Fern@ndez");
        nameList.add("Ay! Ay! Ay! Ay!");
        nameList.add("Buenas (Largo)");
        nameList.add("Boliviano");
        nameList.add("Buenas (Eco 1)");
        nameList.add("Buenas (Eco 2)");
        nameList.add("Buenas (Eco 3)");
        nameList.add("Buenos Dias (Largo)");
        nameList.add("Cavernicola");
        nameList.add("Como te va? me la...");
        nameList.add("Corte! Corte! Corte!");
        nameList.add("Corte!");
        nameList.add("Cristiano!");
        nameList.add("CTM!");
        nameList.add("Escrupi...");
        nameList.add("Samuel Eto*!");
        nameList.add("Fernanfloo!");
        nameList.add("Final Feliz!");
        nameList.add("Fiumba!");
        nameList.add("Gasp3j@!");
        nameList.add("Germ@n Garmendi@!");
        nameList.add("Incert coin!");
        nameList.add("Last of ...");
        nameList.add("M3rcedes Sosa!");
        nameList.add("M0rgan Freem@n!");
        nameList.add("Paraguayo!");
        nameList.add("P@blo Londr@!");
        nameList.add("P3S 2020!");
        nameList.add("Rumba!");
        nameList.add("Saneub!");
        nameList.add("Silvio Rodrigu3z");
        nameList.add("Simbiosis 2");
        nameList.add("Socrates");
        nameList.add("Si! si! si! si!");
        nameList.add("Tr@ns3xu**");
        nameList.add("Velezolano");
        nameList.add("Zaramay!");
        nameList.add("Zuculini!");
        nameList.add("Fernanflo 2");
        nameList.add("A despertarse!");
        nameList.add("Afrodisiaco!");
        nameList.add("B1N0M0!");
        nameList.add("Chumba!");
        nameList.add("Como estas che?");
        nameList.add("El muro infernal!");
        nameList.add("Increible!");
        nameList.add("Hoy es una Linda Ma\u00f1ana!");
        nameList.add("P3S Parche Oficial PS2!");
        nameList.add("Mmm! P@blo Londr@!");
        nameList.add("Siuk!");
        nameList.add("Silvia!");
        nameList.add("Silvin@ Escuder0!");
        nameList.add("Quincian3r4!");
        nameList.add("Vamos! Vamos arriba!");
        nameList.add("Tr*******l!");
        nameList.add("Te p3g0!");
        nameList.add("Siiiii!");
        nameList.add("Sambabamba!");
        nameList.add("Risa!");
        nameList.add("Quiero verlos a todos!");
        nameList.add("Muy buenas a todos!");
        nameList.add("El muro infernal! 2");
        nameList.add("Mirandolos!");
        nameList.add("Lo que te voy a decir!");
        nameList.add("Buenisimo!");
        nameList.add("Buenisimo! 2");
        nameList.add("Jose devolve la plata");
        nameList.add("Te voy a agarrar hdp he!");
        nameList.add("Devolvelaplata");
        nameList.add("Hdp!");
        nameList.add("Hdrm!");
        nameList.add("Puedo tocar carne");
        nameList.add("Me gusta mucho");
        nameList.add("Fiesta sorpresa");
        nameList.add("La entrada gratis");
        nameList.add("Estas g0rd* hdp");
        nameList.add("Muchacho");
        nameList.add("Mi amigo no entra");
        nameList.add("Ja ja ja");
        nameList.add("Miralo que sos");
        nameList.add("Jajajajajaja");
        nameList.add("Josefa");
        nameList.add("No! no! buenas buenas");
        nameList.add("Buenas buenas");
        nameList.add("Tomando mate");
        nameList.add("No es canje");
        nameList.add("Ja! tos");
        nameList.add("Buenas todo bien");
        nameList.add("Ay ay ay ay");
        nameList.add("Quien lo diria no?");
        nameList.add("Buenas 2023");
        nameList.add("Risa Corta");
        nameList.add("Buenisimo");
        nameList.add("Sos un Cap0!");
        nameList.add("Ro0b3t!");
        // Index 103, the last title; it pairs with R.raw.a104tucumano.
        nameList.add("Tucumano!");

        return nameList;
    }

    /**
     * Creates the view hierarchy through the generated binding and returns its root as the
     * fragment's view.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; attaching here too would add it twice.
        binding = FragmentFirstBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }
    /**
     * Runs after onCreateView has returned the view, so binding is non-null here and its child
     * views can be read.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Calls the superclass first, before any of the fragment's own setup.
        super.onViewCreated(view, savedInstanceState);

        // The ListView comes from the binding, so it belongs to the view just created; a previous
        // view's ListView is not reused.
        listView = binding.listview;

        listIds = new ArrayList<>();
        nameList = new ArrayList<>();
        subnameList = new ArrayList<>();
        nameFiles = new ArrayList<>();

        // Each getter assigns its own field and returns that same list, so after these four lines
        // each field points to the newly built list. All four must be filled before the adapter is
        // constructed below, because the adapter receives them as constructor arguments.
        listIds = getListIds();
        nameList = getNameList();
        subnameList = getSubnameList();
        nameFiles = getNameFiles();

        //myAdapter is the adapter object that feeds the sound entries to listView
        myAdapter = new MyAdapter(getContext(),listIds,nameList, subnameList,nameFiles);
        listView.setAdapter(myAdapter); //now MyAdapter is acting as an adapter for listView



        // The ad is requested only after the adapter is set. If building or loading the request
        // throws, the list is already populated and stays usable.
        try {
            // The AdRequest is built with no extra options; the ad view's unit and size come from
            // its layout definition.
            binding.adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // The exception is only logged at debug level and not rethrown, so the fragment keeps
            // running with an empty ad slot.
            Log.d("FIX Ads", "Error: " + e);
        }


    }

    /**
     * Releases the binding when the view is torn down. The fragment object can outlive its view,
     * for example on the back stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting binding to null drops the reference to the destroyed view tree, so it is not
        // held by the fragment. From here until the next onCreateView, binding must not be used.
        binding = null;
    }


}
