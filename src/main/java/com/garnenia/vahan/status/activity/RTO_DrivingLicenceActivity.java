package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogNoopListener;
import app.listeners.DrivingLicenceAdListener;
import app.listeners.DrivingLicenceBackListener2;
import app.listeners.DrivingLicenceCallback;
import app.listeners.DrivingLicenceDatePicker;
import app.listeners.DrivingLicenceTouchListener;
import app.listeners.DrivingLicenceTouchListener2;
import app.listeners.LicenceSearchClickListener;
import app.listeners.NativeAdLoadedListener2;

import c.g.a.i0.r;
import c.g.b.o;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Helper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import k.a.f.c_2;
import k.a.i.d_2;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/**
 * Looks up a driving licence on the parivahan status page and, on a match, sends the parsed fields
 * on to Helper.src2. Every result field starts as an empty string.
 */
public class RTO_DrivingLicenceActivity extends AppCompatActivity {

  /**
   * Index of the first cell in a row; used to read the COV category column.
   */
  public static final int DEFAULT_VALUE = 0;


  public NativeAd nativeAd;


  public Dialog progressDialog;
  public String dlNumber;
  public String dob;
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
   * When true, a back press only hides the keyboard and clears the flag, so the next back press
   * finishes. It is reset on every resume.
   */
  public boolean exitPending;

  public int statusCode;
  public Helper helper;


    public EditText dobField;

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
            String s = params[0];
            String s1 = params[1];
            try
            {
                // Load the status page to get the cookies, the JSF view state and the search button id
                String datesession = "https://parivahan.gov.in/rcdlstatus/?pur_cd=101";
                c_2 firstc = (c_2) c.f.b.c.b0.c_2.n(datesession);
                k.a.a_2.d_2 firstRequest = firstc.a;
                ((c_2.d_2) firstRequest).g = true;
                ((c_2.d_2) firstRequest).j = true;
                ((c_2.b_2) firstRequest).g(k.a.a_2.c_2.GET);
                k.a.a_2.e_2 firstresponse = firstc.c();
                // Only statuses above 500 stop the lookup; anything up to 500 goes on to parsing.
                if(((c_2.e_2) firstresponse).e > 500)
                {
                    flag = false;
                    helper.Log("Something wrong!");
                } else
                {
                    // These cookies are replayed on the POST, so the view state sent back belongs
                    // to the same session.
                    Map coookie = ((c_2.b_2) firstresponse).d;
                    Document doc = c.f.b.c.b0.c_2.H0(((c_2.e_2) firstresponse).j());
                    // The view state is looked up by name first, then by the id
                    // j_id1:javax.faces.ViewState:0. If neither matches, element stays null, the
                    // value read below throws, and the task returns false.
                    Node element = c.f.b.c.b0.c_2.l(new d_2.e_2("name", "javax.faces.ViewState"), doc).a();
                    if(element == null)
                    {
                        c.f.b.c.b0.c_2.z0("j_id1:javax.faces.ViewState:0");
                        ArrayList array = c.f.b.c.b0.c_2.l(new d_2.p("j_id1:javax.faces.ViewState:0"), doc);
                        if(array.size() > 0)
                            element = (Element)array.get(0);
                    }
                    String viewState = element.c("value");
                    // The button id is read from the page rather than fixed. It is sent back both
                    // as javax.faces.source and as its own parameter. Only the first match is
                    // used, and no match throws.
                    String buttonUrl = "form_rcdl:j_idt";
                    Document buttonDoc = c.f.b.c.b0.c_2.H0(((c_2.e_2) firstresponse).j());


                    ArrayList array = c.f.b.c.b0.c_2.l(new d_2.j_2("id", buttonUrl), buttonDoc).c("button");
                    Element button = (Element)array.get(0);
                    String buttonId = button.c("id").trim();

                    String action = Helper.src6;

                    // Post the search form as a JSF partial ajax request
                    c_2 cookie = (c_2) c.f.b.c.b0.c_2.n(action);
                    k.a.a_2.d_2 postRequest = cookie.a;
                    ((c_2.d_2) postRequest).g = true;
                    ((c_2.b_2) postRequest).g(k.a.a_2.c_2.POST);
                    c.f.b.c.b0.c_2.C0(coookie, "Cookie map must not be null");
                    for(Iterator iterator = coookie.entrySet().iterator(); iterator.hasNext();)
                    {
                        java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
                        ((c_2.b_2) cookie.a).b((String)entry.getKey(), (String)entry.getValue());
                    }

                    // Referer, Origin, Host, X-Requested-With and Faces-Request make the POST look
                    // like the page's own ajax search.
                    c.f.b.c.b0.c_2.C0(datesession, "Referrer must not be null");
                    ((c_2.b_2) cookie.a).f("Referer", datesession);
                    ((c_2.b_2) cookie.a).f("Content-Type", "application/x-www-form-urlencoded");
                    ((c_2.b_2) cookie.a).f("Host", "parivahan.gov.in");
                    ((c_2.b_2) cookie.a).f("Accept", "application/xml, text/xml, */*; q=0.01");
                    ((c_2.b_2) cookie.a).f("Accept-Language", "en-US,en;q=0.5");
                    ((c_2.b_2) cookie.a).f("Accept-Encoding", "gzip, deflate, br");
                    ((c_2.b_2) cookie.a).f("X-Requested-With", "XMLHttpRequest");
                    ((c_2.b_2) cookie.a).f("Faces-Request", "partial/ajax");
                    ((c_2.b_2) cookie.a).f("Origin", "https://parivahan.gov.in");
                    c.f.b.c.b0.c_2.C0("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.181 Safari/537.36",
                            "User agent must not be null");
                    ((c_2.b_2) cookie.a).f("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.181 Safari/537.36");

                    // JSF partial request: execute @all, and render the three panels whose markup
                    // comes back. The form_rcdl field names must match the page's input ids.
                    cookie.a("javax.faces.partial.ajax", "true");
                    cookie.a("javax.faces.source", buttonId);
                    cookie.a("javax.faces.partial.execute", "@all");
                    cookie.a("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
                    cookie.a(buttonId, buttonId);
                    cookie.a("form_rcdl", "form_rcdl");
                    cookie.a("form_rcdl:tf_dlNO",s);
                    cookie.a("form_rcdl:tf_dob_input",s1);
                    cookie.a("javax.faces.ViewState", viewState);
                    firstresponse = cookie.c();


                    // Only the opening CDATA marker is stripped; the closing marker stays in the
                    // text.
                    String str = ((c_2.e_2)firstresponse).j().replace("<![CDATA[", "");
                    // This literal server text marks an unknown licence.
                    if (str.contains("No DL Details Found")) {
                        flag = false;
                    } else {
                        // At least four tables are expected: status, name, issue and last
                        // transaction; then non-transport and transport; then hazardous; then the
                        // COV table, whose second row holds category, class and issue date. Fewer
                        // tables throw here, before the null check.
                        Document licencedoc = c.f.b.c.b0.c_2.H0(str);
                        Element tableTag = licencedoc.M("table").a();
                        Element tableTag2 = licencedoc.M("table").get(1);
                        Element tableTag3 = licencedoc.M("table").get(2);
                        Element tableTag4 = licencedoc.M("table").get(3);
                        if (tableTag != null) {
                            Element columnTag0 = (Element) tableTag.M("tr").get(0);
                            currentStatus = columnTag0.M("td").get(1).N();

                            holderName = tableTag.M("tr").get(1).M("td").get(1).N();

                            dateOfIssue = tableTag.M("tr").get(2).M("td").get(1).N();

                            lastTransactionAt = tableTag.M("tr").get(3).M("td").get(1).N();

                            Element columnTag21 = (Element) tableTag2.M("tr").get(0);

                            nonTransportFrom = columnTag21.M("td").get(1).N();

                            // The "to" dates and the hill validity are always "NA" and are never
                            // read from the page.
                            nonTransportTo = "NA";

                            transportFrom = tableTag2.M("tr").get(1).M("td").get(1).N();

                            transportTo = "NA";

                            Element columnTag31 = (Element) tableTag3.M("tr").get(0);

                            hazardousValidTill = columnTag31.M("td").get(1).N();

                            hillValidTill = "NA";


                            ArrayList covCells = tableTag4.M("tr").get(1).M("td");

                            covCategory = ((Element) covCells.get(DEFAULT_VALUE)).N();

                            classOfVehicle = tableTag4.M("tr").get(1).M("td").get(1).N();

                            covIssueDate = tableTag4.M("tr").get(1).M("td").get(2).N();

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
            return Boolean.valueOf(flag);
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            // Any failure gives the same "Data Not Found" dialog: server error, parse error or
            // unknown licence. On success, each field is added to helper.getInfo() as a
            // one-element list.
            if(result.booleanValue())
            {

                String url = Helper.src2;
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
                // Static field reads that trigger class initialisation
                Handler handler = c.g.b.e_2.h;
                // The instance keyed "ion" in the static map is created on first use and reused
                // afterwards.
                c.g.b.e_2 queue = c.g.b.e_2.l.get("ion");
                if (queue == null) {
                    HashMap<String, c.g.b.e_2> instances = c.g.b.e_2.l;
                    queue = new c.g.b.e_2(RTO_DrivingLicenceActivity.this, "ion");
                    instances.put("ion", queue);
                }
                int contextType = c.g.b.b_2.a;
                c.g.b.b_2.b_3 contextReference;
                // An activity is never a Service, so the else branch is always taken here.
                if ((Object) RTO_DrivingLicenceActivity.this instanceof Service) {
                    Service service = (Service) (Object) RTO_DrivingLicenceActivity.this;
                    contextReference = new c.g.b.b_2.c_2(service);
                } else {
                    contextReference = new c.g.b.b_2.a_2(RTO_DrivingLicenceActivity.this);
                }
                o request = new o(contextReference, queue);
                request.d = "GET";
                // A path starting with "/" is loaded as a local file
                request.e = !TextUtils.isEmpty(url) && url.startsWith("/") ? new File(url).toURI().toString() : url;
                request.g(params);
                c.g.b.v.a_2<String> future = request.b();
                ((r) future).l(new DrivingLicenceCallback(RTO_DrivingLicenceActivity.this));


            }
            else {

                // The isFinishing check avoids dismissing the dialog on a window that is closing.
                if (!isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                final AlertDialog.Builder alert = new AlertDialog.Builder(RTO_DrivingLicenceActivity.this);
                alert.setTitle("Data Not Found");
                alert.setMessage("DL Details are not available for this number.\nPlease check your DL number.");
                alert.setPositiveButton("OK", DialogNoopListener.instance);
                alert.show();
            }
        }
    }





  @Override
  public void onResume()
  {
    super.onResume();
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


        this.helper = new Helper(this, RTO_DrivingLicenceActivity.this);
        setContentView(R.layout.activity_rto_drivinglicence);
        // Clearing the window background avoids drawing beneath the layout's own background.
        getWindow().setBackgroundDrawable(null);
        exitPending = false;
        helper.checkConnectivity();
        findViewById(R.id.back).setOnClickListener(new DrivingLicenceBackListener2(this));


        adsFrame = findViewById(R.id.adsframe);
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));
        builder.forNativeAd(new NativeAdLoadedListener2(this)).withAdListener(new DrivingLicenceAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());


        EditText licenceNum = findViewById(R.id.reg1);
          licenceNum.setOnTouchListener(new DrivingLicenceTouchListener(this));
          // DL numbers are capped at 18 characters and upper-cased as they are typed.
          licenceNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), new InputFilter.AllCaps()});

        this.dobField = findViewById(R.id.reg3);
          dobField.setOnTouchListener(new DrivingLicenceTouchListener2(this));
          dobField.setOnClickListener(new DrivingLicenceDatePicker(this));

        findViewById(R.id.btn_search).setOnClickListener(new LicenceSearchClickListener(this, licenceNum));
    }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    // nativeAd is null when no ad has loaded.
    if (nativeAd != null)
      nativeAd.destroy();
  }
}
