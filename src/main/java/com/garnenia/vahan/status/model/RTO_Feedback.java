package com.garnenia.vahan.status.model;

import com.google.gson.annotations.SerializedName;

/** The feedback call's answer: whether it was taken, and the message to show. */
public class RTO_Feedback {
    @SerializedName("status")
    public boolean status;

    @SerializedName("message")
    public String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
