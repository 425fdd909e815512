/*
 * Static fields that screens share while the app's process lives. The vehicle lists are written by
 * the screen that loads them and read by the screen that shows one entry. The picture arrays and
 * the sign-name arrays are fixed tables read by position. The exam history lists are reusable
 * holders for each language's history. Nothing here is saved, so every value starts over when the
 * process restarts.
 */
package com.garnenia.vahan.status.util;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_ExamHistoryModel;
import com.garnenia.vahan.status.model.RTO_SuperModel;
import com.garnenia.vahan.status.model.RTO_UpcomingModel;

import java.util.ArrayList;

/** Data shared between screens: the loaded vehicle lists and the exam's question data. */
public class Share {
    /** The super vehicles last loaded, read by the screen that shows one of them. */
    public static ArrayList<RTO_SuperModel.Super_Data> superlist;
    /** The upcoming vehicles last loaded, read by the screen that shows one of them. */
    public static ArrayList<RTO_UpcomingModel.Upcoming_Data> upcominglist;

    /**
     * Question pictures by position in assets/<lang>.json, 0 where the question has none. The four
     * files ask the same questions in the same order, so they share one array.
     */
    public static int[] Eng_Arr = {0, 0, R.drawable.sign163, 0, 0, 0, R.drawable.sign166, 0, 0, 0, 0,
            R.drawable.sign40, 0, 0, 0, R.drawable.sign161, 0, R.drawable.sign6};
    /**
     * This is the same array object as Eng_Arr, not a copy. Writing Guj_Arr[i] changes the picture
     * for every language. Position 2 gives R.drawable.sign163 in all four files. Position 0 gives
     * 0, so that question shows no picture. The array has 18 entries, so a question at position 18
     * or later would throw ArrayIndexOutOfBoundsException.
     */
    public static int[] Guj_Arr = Eng_Arr;
    /**
     * Also Eng_Arr itself. Adding a picture for one Hindi question adds it to the other three
     * languages at the same position.
     */
    public static int[] Hindi_Arr = Eng_Arr;
    /**
     * Also Eng_Arr itself, so the Marathi question file must keep the English file's question
     * order.
     */
    public static int[] Marathi_Arr = Eng_Arr;
    /** Traffic-sign names, index for index with TrafficSignFragment.signImages. */
    public static String[] english_arr = {
            "Stop", "Give way", "No entry", "One way", "Vehicles prohibited in both directions",
            "All motor vehicles prohibited", "Trucks prohibited", "Bullock carts prohibited",
            "Horse carts prohibited", "Hand carts prohibited", "Cycles prohibited", "Pedestrians prohibited",
            "Right turn prohibited", "Left turn prohibited", "U-turn prohibited", "Overtaking prohibited",
            "No parking", "No stopping or standing", "Horn prohibited", "Speed limit", "Width limit",
            "Height limit", "Length limit", "Load limit", "Axle load limit", "Restriction ends",
            "Compulsory turn left", "Compulsory turn right", "Compulsory ahead", "Compulsory keep left",
            "Right hand curve", "Left hand curve", "Right hairpin bend", "Left hairpin bend",
            "Right reverse bend", "Left reverse bend", "Steep ascent", "Steep descent", "Narrow road ahead",
            "Road widens ahead", "Narrow bridge", "Slippery road", "Loose gravel", "Cycle crossing",
            "Pedestrian crossing", "School ahead", "Men at work", "Cattle", "Falling rocks", "Ferry",
            "Cross road", "Gap in median", "Side road left", "Side road right", "Y-intersection",
            "T-intersection", "Roundabout", "Dangerous dip", "Hump or rough road", "Road narrows on right",
            "Road narrows on left", "Two-way traffic straight ahead", "Unguarded level crossing",
            "Truck lay-by", "Toll booth ahead", "Hospital", "First aid post", "Eating place",
            "Light refreshment", "Resting place", "Petrol pump", "Parking",
            "Parking for scooters and motorcycles", "Parking for cycles", "Parking for taxis",
            "Public telephone", "Bus stop", "Dead end", "Park this side", "Pedestrian subway",
            "Repair facility"};
    /**
     * Gujarati sign names in english_arr's order. Index 0 is the stop sign here as in each of the
     * other three name arrays. A sign added or removed in one name array has to be added or
     * removed at the same index in all four, or the names would sit beside the wrong images in
     * signImages.
     */
    public static String[] gujarati_arr = {
            "થોભો", "માર્ગ આપો", "પ્રવેશ બંધ", "એકમાર્ગી રસ્તો", "બંને દિશામાં વાહનો પર પ્રતિબંધ",
            "બધા મોટર વાહનો પર પ્રતિબંધ", "ટ્રક પર પ્રતિબંધ", "બળદગાડા પર પ્રતિબંધ", "ઘોડાગાડી પર પ્રતિબંધ",
            "હાથલારી પર પ્રતિબંધ", "સાયકલ પર પ્રતિબંધ", "રાહદારીઓ પર પ્રતિબંધ", "જમણે વળવાની મનાઈ",
            "ડાબે વળવાની મનાઈ", "યુ-ટર્નની મનાઈ", "ઓવરટેક કરવાની મનાઈ", "પાર્કિંગની મનાઈ",
            "થોભવાની કે ઊભા રહેવાની મનાઈ", "હોર્ન વગાડવાની મનાઈ", "ઝડપ મર્યાદા", "પહોળાઈ મર્યાદા",
            "ઊંચાઈ મર્યાદા", "લંબાઈ મર્યાદા", "વજન મર્યાદા", "ધરી વજન મર્યાદા", "પ્રતિબંધ સમાપ્ત",
            "ફરજિયાત ડાબે વળો", "ફરજિયાત જમણે વળો", "ફરજિયાત સીધા જાઓ", "ફરજિયાત ડાબી બાજુ રહો",
            "જમણો વળાંક", "ડાબો વળાંક", "જમણો હેરપિન વળાંક", "ડાબો હેરપિન વળાંક", "જમણો ઉલટો વળાંક",
            "ડાબો ઉલટો વળાંક", "સીધું ચઢાણ", "સીધો ઢોળાવ", "આગળ સાંકડો રસ્તો", "આગળ પહોળો રસ્તો",
            "સાંકડો પુલ", "લપસણો રસ્તો", "છૂટી કાંકરી", "સાયકલ ક્રોસિંગ", "રાહદારી ક્રોસિંગ", "આગળ શાળા",
            "કામ ચાલુ છે", "ઢોર", "પથ્થર પડવાનો ભય", "હોડી ઘાટ", "ચાર રસ્તા", "ડિવાઇડરમાં ખુલ્લી જગ્યા",
            "ડાબી બાજુ બાજુનો રસ્તો", "જમણી બાજુ બાજુનો રસ્તો", "વાય-ત્રણ રસ્તા", "ટી-ત્રણ રસ્તા",
            "ગોળ ચક્કર", "જોખમી ખાડો", "બમ્પ અથવા ખરબચડો રસ્તો", "જમણી બાજુથી રસ્તો સાંકડો",
            "ડાબી બાજુથી રસ્તો સાંકડો", "આગળ બે-માર્ગી વાહનવ્યવહાર", "ફાટક વગરનું રેલવે ક્રોસિંગ",
            "ટ્રક વિરામ સ્થળ", "આગળ ટોલ નાકું", "હોસ્પિટલ", "પ્રાથમિક સારવાર કેન્દ્ર", "ભોજનાલય", "નાસ્તો",
            "વિશ્રામ સ્થળ", "પેટ્રોલ પંપ", "પાર્કિંગ", "સ્કૂટર અને મોટરસાયકલ પાર્કિંગ", "સાયકલ પાર્કિંગ",
            "ટેક્સી પાર્કિંગ", "જાહેર ટેલિફોન", "બસ સ્ટોપ", "આગળ રસ્તો બંધ", "આ બાજુ પાર્ક કરો",
            "રાહદારી ભૂગર્ભ માર્ગ", "સમારકામ કેન્દ્ર"};
    /**
     * Hindi sign names, index for index with english_arr and signImages. Index 0, "रुकिए", is the
     * stop sign. If this array is shorter than signImages, reading a name at a later image index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String[] hindi_arr = {
            "रुकिए", "रास्ता दीजिए", "प्रवेश निषेध", "एकतरफा मार्ग", "दोनों दिशाओं में वाहन निषेध",
            "सभी मोटर वाहन निषेध", "ट्रक निषेध", "बैलगाड़ी निषेध", "घोड़ागाड़ी निषेध", "हाथगाड़ी निषेध",
            "साइकिल निषेध", "पैदल यात्री निषेध", "दाएँ मुड़ना मना है", "बाएँ मुड़ना मना है",
            "यू-टर्न मना है", "आगे निकलना मना है", "पार्किंग निषेध", "रुकना या खड़ा होना मना है",
            "हॉर्न बजाना मना है", "गति सीमा", "चौड़ाई सीमा", "ऊँचाई सीमा", "लंबाई सीमा", "भार सीमा",
            "धुरी भार सीमा", "प्रतिबंध समाप्त", "अनिवार्य बाएँ मुड़ें", "अनिवार्य दाएँ मुड़ें",
            "अनिवार्य सीधे चलें", "अनिवार्य बाएँ रहें", "दायाँ मोड़", "बायाँ मोड़", "दायाँ हेयरपिन मोड़",
            "बायाँ हेयरपिन मोड़", "दायाँ उल्टा मोड़", "बायाँ उल्टा मोड़", "खड़ी चढ़ाई", "खड़ी ढलान",
            "आगे संकरी सड़क", "आगे सड़क चौड़ी", "संकरा पुल", "फिसलन भरी सड़क", "ढीली बजरी",
            "साइकिल क्रॉसिंग", "पैदल पार पथ", "आगे स्कूल", "काम चालू है", "मवेशी", "पत्थर गिरने का खतरा",
            "नौका घाट", "चौराहा", "डिवाइडर में खुला स्थान", "बाईं ओर सहायक सड़क", "दाईं ओर सहायक सड़क",
            "वाई-तिराहा", "टी-तिराहा", "गोल चक्कर", "खतरनाक गड्ढा", "स्पीड ब्रेकर या ऊबड़-खाबड़ सड़क",
            "दाईं ओर सड़क संकरी", "बाईं ओर सड़क संकरी", "आगे दोतरफा यातायात", "बिना फाटक का रेलवे क्रॉसिंग",
            "ट्रक विश्राम स्थल", "आगे टोल नाका", "अस्पताल", "प्राथमिक चिकित्सा केंद्र", "भोजनालय", "जलपान",
            "विश्राम स्थल", "पेट्रोल पंप", "पार्किंग", "स्कूटर और मोटरसाइकिल पार्किंग", "साइकिल पार्किंग",
            "टैक्सी पार्किंग", "सार्वजनिक टेलीफोन", "बस स्टॉप", "आगे रास्ता बंद", "इस ओर पार्क करें",
            "पैदल भूमिगत मार्ग", "मरम्मत केंद्र"};
    /**
     * Marathi sign names in the same order. Index 0, "थांबा", is the stop sign. Keep the length
     * equal to the other name arrays, so any picture index reads a name in every language.
     */
    public static String[] marathi_arr = {
            "थांबा", "मार्ग द्या", "प्रवेश बंद", "एकेरी मार्ग", "दोन्ही दिशांना वाहनांना बंदी",
            "सर्व मोटार वाहनांना बंदी", "ट्रकला बंदी", "बैलगाडीला बंदी", "घोडागाडीला बंदी", "हातगाडीला बंदी",
            "सायकलला बंदी", "पादचाऱ्यांना बंदी", "उजवीकडे वळण्यास मनाई", "डावीकडे वळण्यास मनाई",
            "यू-टर्न घेण्यास मनाई", "ओव्हरटेक करण्यास मनाई", "पार्किंगला मनाई",
            "थांबण्यास किंवा उभे राहण्यास मनाई", "हॉर्न वाजवण्यास मनाई", "वेग मर्यादा", "रुंदी मर्यादा",
            "उंची मर्यादा", "लांबी मर्यादा", "वजन मर्यादा", "आस वजन मर्यादा", "निर्बंध समाप्त",
            "डावीकडे वळणे अनिवार्य", "उजवीकडे वळणे अनिवार्य", "सरळ जाणे अनिवार्य", "डावीकडून जाणे अनिवार्य",
            "उजवे वळण", "डावे वळण", "उजवे हेअरपिन वळण", "डावे हेअरपिन वळण", "उजवे उलटे वळण", "डावे उलटे वळण",
            "तीव्र चढ", "तीव्र उतार", "पुढे अरुंद रस्ता", "पुढे रस्ता रुंद होतो", "अरुंद पूल",
            "निसरडा रस्ता", "सैल खडी", "सायकल क्रॉसिंग", "पादचारी क्रॉसिंग", "पुढे शाळा", "काम चालू आहे",
            "जनावरे", "दरड कोसळण्याचा धोका", "फेरी घाट", "चौक", "दुभाजकातील मोकळी जागा", "डावीकडे जोडरस्ता",
            "उजवीकडे जोडरस्ता", "वाय-तिठा", "टी-तिठा", "गोल चक्कर", "धोकादायक खड्डा",
            "गतिरोधक किंवा खडबडीत रस्ता", "उजवीकडून रस्ता अरुंद", "डावीकडून रस्ता अरुंद",
            "पुढे दुहेरी वाहतूक", "फाटक नसलेले रेल्वे क्रॉसिंग", "ट्रक थांबा", "पुढे टोल नाका", "रुग्णालय",
            "प्रथमोपचार केंद्र", "उपाहारगृह", "अल्पोपाहार", "विश्रांती स्थळ", "पेट्रोल पंप", "पार्किंग",
            "स्कूटर व मोटारसायकल पार्किंग", "सायकल पार्किंग", "टॅक्सी पार्किंग", "सार्वजनिक दूरध्वनी",
            "बस थांबा", "पुढे रस्ता बंद", "या बाजूला पार्क करा", "पादचारी भुयारी मार्ग", "दुरुस्ती केंद्र"};
    /** Scratch lists for the exam history, refilled from TinyDB before each use. */
    public static ArrayList<RTO_ExamHistoryModel> eng_history_list = new ArrayList<>();
    /**
     * Each language has its own list object, not a shared one, unlike the picture arrays. Clearing
     * the Gujarati list leaves the English one untouched. Each list starts empty, never null.
     */
    public static ArrayList<RTO_ExamHistoryModel> guj_history_list = new ArrayList<>();
    /**
     * A separate list for Hindi history, refilled independently of the others.
     */
    public static ArrayList<RTO_ExamHistoryModel> hindi_history_list = new ArrayList<>();
    /**
     * A separate list for Marathi history, starting empty.
     */
    public static ArrayList<RTO_ExamHistoryModel> marathi_history_list = new ArrayList<>();
}
