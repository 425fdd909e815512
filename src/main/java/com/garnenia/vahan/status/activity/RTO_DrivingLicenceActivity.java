/*
 * Looks up a driving licence from a number and date of birth, then forwards the parsed result to a
 * backend. LicenceLookupTask works off the main thread in three steps: it loads the status page
 * for cookies, the JSF view state and a button id; it posts the search as a JSF partial ajax
 * request; and it parses four result tables into this activity's String fields. On success,
 * onPostExecute posts those fields plus helper.getInfo() through Ion, and DrivingLicenceCallback
 * handles the reply. On failure it shows a "Data Not Found" alert. dlNumber, dob and
 * progressDialog are read but never assigned in this class, so they must be set before a lookup
 * finishes.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogNoopListener;
import app.listeners.DrivingLicenceAdListener;
import app.listeners.DrivingLicenceCallback;
import app.listeners.DrivingLicenceDobClickListener;
import app.listeners.DrivingLicenceDobTouchListener;
import app.listeners.DrivingLicenceFormBackListener;
import app.listeners.DrivingLicenceNativeAdLoadedListener;
import app.listeners.DrivingLicenceNumberTouchListener;
import app.listeners.LicenceSearchClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Helper;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/**
 * Looks up a driving licence on the parivahan status page and, on a match, sends the parsed fields
 * on to Helper.licenceDetailsUrl. Every result field starts as an empty string.
 */
public class RTO_DrivingLicenceActivity extends AppCompatActivity {

  /**
   * Index of the COV category cell in the second row of the fourth result table.
   */
  public static final int FIRST_CELL = 0;


  /**
   * Released in onDestroy when set.
   */
  public NativeAd nativeAd;


  /**
   * Must be non-null whenever a lookup fails, because onPostExecute calls isShowing on it then. It
   * is also dismissed in onDestroy if still showing.
   */
  public Dialog progressDialog;
  /**
   * Posted as dl_num and dl_dob; the task parses with its own params[0] and params[1], so these
   * must match what was passed to execute.
   */
  public String dlNumber;
  public String dob;
  /**
   * Each result field is overwritten only by a successful parse. After a failed lookup the earlier
   * values stay but are not posted.
   */
  public String lastTransactionAt = "";
  public String holderName = "";
    public String dateOfIssue = "";
  public String nonTransportFrom = "";
  public String currentStatus = "";
  public String nonTransportTo = "";
  public String transportFrom = "";
  public String hazardousValidTill = "";
  public String transportTo = "";
  public String hillValidTill = "";
  public String covCategory = "";
  public String classOfVehicle = "";
  public String covIssueDate = "";


  public FrameLayout adsFrame;

  public int retryCount;

  public int errorCount;

  /**
   * While true, a back press clears it and hides the keyboard instead of finishing. onCreate and
   * onResume reset it to false.
   */
  public boolean exitPending;

  public int statusCode;
  public int year, month, day;
  public Helper helper;


    public EditText dobField;

    /**
     * The task is an inner class so it can write the activity's result fields from the background
     * thread and read them in onPostExecute. The lint suppression covers the activity reference it
     * holds.
     */
    @SuppressLint("StaticFieldLeak")
    public class LicenceLookupTask
      extends
        AsyncTask<String, Void, Boolean>
    {
        public LicenceLookupTask(DrivingLicenceAdListener listener) {}

        @Override
        public Boolean doInBackground(String[] params)
        {
            boolean flag = false;
            String licenceNumber = params[0];
            String birthDate = params[1];
            try
            {
                // Load the status page to get the cookies, the JSF view state and the search button id
                String statusPageUrl = "https://parivahan.gov.in/rcdlstatus/?pur_cd=101";
                Connection pageConnection = Jsoup.connect(statusPageUrl);
                Connection.Request pageRequest = pageConnection.request();
                pageRequest.followRedirects(true);
                pageRequest.ignoreHttpErrors(true);
                pageRequest.method(Connection.Method.GET);
                // With ignoreHttpErrors set, a 4xx or 5xx reply comes back as a response instead
                // of throwing.
                Connection.Response response = pageConnection.execute();
                // Only codes above 500 stop here. A 500 or 404 page still goes on to parsing and
                // fails later if it lacks the expected elements.
                if(response.statusCode() > 500)
                {
                    flag = false;
                    helper.Log("Something wrong!");
                } else
                {
                    // The session cookies tie the view state to this session, so they are replayed
                    // on the POST.
                    Map cookies = response.cookies();
                    Document doc = Jsoup.parse(response.body());
                    // The view state is found by name first, then by id. If neither exists,
                    // element stays null, the attr call throws, and the catch returns false.
                    Node element = doc.getElementsByAttributeValue("name", "javax.faces.ViewState").first();
                    if(element == null)
                    {
                        element = doc.getElementById("j_id1:javax.faces.ViewState:0");
                    }
                    String viewState = element.attr("value");
                    String buttonIdPrefix = "form_rcdl:j_idt";
                    Document buttonDoc = Jsoup.parse(response.body());


                    // The first button whose id starts with the prefix becomes the ajax source.
                    // With no match, get(0) throws and the lookup fails through the catch.
                    ArrayList array = buttonDoc.getElementsByAttributeValueStarting("id", buttonIdPrefix).select("button");
                    Element button = (Element)array.get(0);
                    String buttonId = button.attr("id").trim();

                    String action = Helper.searchFormUrl;

                    // Post the search form as a JSF partial ajax request
                    Connection searchConnection = Jsoup.connect(action);
                    Connection.Request postRequest = searchConnection.request();
                    postRequest.followRedirects(true);
                    postRequest.method(Connection.Method.POST);
                    searchConnection.cookies(cookies);

                    searchConnection.referrer(statusPageUrl);
                    searchConnection.header("Content-Type", "application/x-www-form-urlencoded");
                    searchConnection.header("Host", "parivahan.gov.in");
                    searchConnection.header("Accept", "application/xml, text/xml, */*; q=0.01");
                    searchConnection.header("Accept-Language", "en-US,en;q=0.5");
                    searchConnection.header("Accept-Encoding", "gzip, deflate, br");
                    searchConnection.header("X-Requested-With", "XMLHttpRequest");
                    searchConnection.header("Faces-Request", "partial/ajax");
                    searchConnection.header("Origin", "https://parivahan.gov.in");
                    searchConnection.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.181 Safari/537.36");

                    // These fields mimic a browser's partial submit: source and the same-named
                    // field identify the clicked button, render names the panels to return, and
                    // the two form_rcdl fields carry the search input.
                    searchConnection.data("javax.faces.partial.ajax", "true");
                    searchConnection.data("javax.faces.source", buttonId);
                    searchConnection.data("javax.faces.partial.execute", "@all");
                    searchConnection.data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
                    searchConnection.data(buttonId, buttonId);
                    searchConnection.data("form_rcdl", "form_rcdl");
                    searchConnection.data("form_rcdl:tf_dlNO",licenceNumber);
                    searchConnection.data("form_rcdl:tf_dob_input",birthDate);
                    // This must be the value from the page whose cookies were attached, or the
                    // server treats the post as a new view.
                    searchConnection.data("javax.faces.ViewState", viewState);
                    response = searchConnection.execute();


                    // The partial response wraps the HTML in a CDATA section. Removing the opening
                    // marker lets Jsoup parse the inner HTML as elements, while the closing marker
                    // is left as stray text.
                    String str = response.body().replace("<![CDATA[", "");
                    // Checked on the raw body before parsing, so a "not found" reply returns false
                    // without touching the tables.
                    if (str.contains("No DL Details Found")) {
                        flag = false;
                    } else {
                        Document licencedoc = Jsoup.parse(str);
                        // At least four tables must be present. With fewer, get(1), get(2) or
                        // get(3) throws, and the catch turns that into false.
                        Element tableTag = licencedoc.getElementsByTag("table").first();
                        Element tableTag2 = licencedoc.getElementsByTag("table").get(1);
                        Element tableTag3 = licencedoc.getElementsByTag("table").get(2);
                        Element tableTag4 = licencedoc.getElementsByTag("table").get(3);
                        if (tableTag != null) {
                            // Each value is taken from the second cell (index 1) of its row. Rows
                            // 0 to 3 of the first table give status, name, issue date and last
                            // transaction, in that order.
                            Element statusRow = tableTag.getElementsByTag("tr").get(0);
                            currentStatus = statusRow.getElementsByTag("td").get(1).text();

                            holderName = tableTag.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();

                            dateOfIssue = tableTag.getElementsByTag("tr").get(2).getElementsByTag("td").get(1).text();

                            lastTransactionAt = tableTag.getElementsByTag("tr").get(3).getElementsByTag("td").get(1).text();

                            Element nonTransportRow = tableTag2.getElementsByTag("tr").get(0);

                            nonTransportFrom = nonTransportRow.getElementsByTag("td").get(1).text();

                            // The "To" dates and the hill validity are fixed to "NA" rather than
                            // read from the page.
                            nonTransportTo = "NA";

                            transportFrom = tableTag2.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();

                            transportTo = "NA";

                            Element hazardousRow = tableTag3.getElementsByTag("tr").get(0);

                            hazardousValidTill = hazardousRow.getElementsByTag("td").get(1).text();

                            hillValidTill = "NA";


                            // Row 1 of the fourth table supplies cells 0, 1 and 2: category, class
                            // of vehicle and COV issue date.
                            ArrayList covCells = tableTag4.getElementsByTag("tr").get(1).getElementsByTag("td");

                            covCategory = ((Element) covCells.get(FIRST_CELL)).text();

                            classOfVehicle = tableTag4.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();

                            covIssueDate = tableTag4.getElementsByTag("tr").get(1).getElementsByTag("td").get(2).text();

                            System.out.println("text 1: " + nonTransportTo);
                            flag = true;
                        } else {
                            flag = false;
                        }
                    }
                }
            }


            catch(Exception e)
            {
                e.printStackTrace();
                flag = false;
            }
            return flag;
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            // Runs on the main thread, so the dialog and Ion calls are made here rather than in
            // doInBackground.
            if(result)
            {

                String url = Helper.licenceDetailsUrl;
                // Every value is wrapped as a one-element list because setBodyParameters takes a
                // map from name to list of values. The keys added here join whatever
                // helper.getInfo() already holds.
                final HashMap params = helper.getInfo();
                params.put("dl_num", Collections.singletonList(dlNumber));
                params.put("dl_dob",Collections.singletonList(dob));
                params.put("dl_cur_sta",Collections.singletonList(currentStatus));
                params.put("dl_nam", Collections.singletonList(holderName));
                params.put("dl_doi",Collections.singletonList(dateOfIssue));
                params.put("dl_las_tra", Collections.singletonList(lastTransactionAt));
                params.put("dl_non_tra_fr", Collections.singletonList(nonTransportFrom));
                params.put("dl_non_tra_to", Collections.singletonList(nonTransportTo));
                params.put("dl_tra_fr", Collections.singletonList(transportFrom));
                params.put("dl_tra_to", Collections.singletonList(transportTo));
                params.put("dl_haz_val", Collections.singletonList(hazardousValidTill));
                params.put("dl_hil_val", Collections.singletonList(hillValidTill));
                params.put("dl_cov_cat", Collections.singletonList(covCategory));
                params.put("dl_cov", Collections.singletonList(classOfVehicle));
                params.put("dl_cov_iss", Collections.singletonList(covIssueDate));
                // The parameters go as a form body, so the request is a POST
                Ion.with(RTO_DrivingLicenceActivity.this).load(url).setBodyParameters(params).asString()
                        .setCallback(new DrivingLicenceCallback(RTO_DrivingLicenceActivity.this));


            }
            else {

                // The progress dialog is closed here only on failure. On success it is left open
                // for the code that handles the Ion reply.
                if (!isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A screen the user has left shows no alert; its progress dialog goes in onDestroy.
                if (isFinishing()) {
                    return;
                }
                final AlertDialog.Builder alert = new AlertDialog.Builder(RTO_DrivingLicenceActivity.this);
                alert.setTitle("Data Not Found");
                alert.setMessage("DL Details are not available for this number.\nPlease check your DL number.");
                // OK only closes the alert, so the user stays on the form to correct the number.
                alert.setPositiveButton("OK", DialogNoopListener.instance);
                alert.show();
            }
        }
    }





  @Override
  public void onResume()
  {
    super.onResume();
      // Cleared on every return to the screen, so the first back press after resuming finishes the
      // activity.
      exitPending=false;
  }

  @Override
  public void onBackPressed()
  {
      if (exitPending) {
          exitPending = false;
          Vehicle_owner_Activity.hideKeyboard(this);
      }else{
          finish();
      }

  }

    @Override
    public void onCreate(Bundle data)
    {
        super.onCreate(data);


        // The helper is created before checkConnectivity and the lookup use it.
        this.helper = new Helper(this, RTO_DrivingLicenceActivity.this);
        setContentView(R.layout.activity_rto_drivinglicence);
        // Removing the window background avoids drawing it beneath the layout.
        getWindow().setBackgroundDrawable(null);
        exitPending = false;
        helper.checkConnectivity();
        findViewById(R.id.back).setOnClickListener(new DrivingLicenceFormBackListener(this));


        adsFrame = findViewById(R.id.adsframe);
        // The native ad unit id comes from resources. One listener receives the loaded ad and the
        // other handles load events.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));
        builder.forNativeAd(new DrivingLicenceNativeAdLoadedListener(this)).withAdListener(new DrivingLicenceAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());


        EditText licenceNum = findViewById(R.id.reg1);
          licenceNum.setOnTouchListener(new DrivingLicenceNumberTouchListener(this));
          // Input is capped at 18 characters, and typed letters are turned to upper case before
          // the number reaches the search listener.
          licenceNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), new InputFilter.AllCaps()});

        this.dobField = findViewById(R.id.reg3);
          dobField.setOnTouchListener(new DrivingLicenceDobTouchListener(this));
          dobField.setOnClickListener(new DrivingLicenceDobClickListener(this));

        // The search listener gets the number field directly; the date is read through dobField on
        // this activity.
        findViewById(R.id.btn_search).setOnClickListener(new LicenceSearchClickListener(this, licenceNum));
    }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // A dialog still showing when the activity is destroyed would outlive its window, so it is
    // dismissed first.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }

    if (nativeAd != null)
      nativeAd.destroy();
  }
}
