package com.garnenia.vahan.status.util;

import com.garnenia.vahan.status.model.RTO_SuperModel;
import com.garnenia.vahan.status.model.RTO_UpcomingModel;

import java.util.ArrayList;

/** Data shared between screens: the loaded vehicle lists and the exam's question data. */
public class Share {
    /** The super vehicles last loaded, read by the screen that shows one of them. */
    public static ArrayList<RTO_SuperModel.Super_Data> superlist;
    /** The upcoming vehicles last loaded, read by the screen that shows one of them. */
    public static ArrayList<RTO_UpcomingModel.Upcoming_Data> upcominglist;
}
