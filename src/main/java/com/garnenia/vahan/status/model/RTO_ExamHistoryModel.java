/*
 * Holds one exam-history record: date and reuslt strings plus four integer counts, set and read
 * through plain accessors with no validation, so nothing ties correct_ans plus wrong_ans to
 * attend_que.
 */
package com.garnenia.vahan.status.model;

public class RTO_ExamHistoryModel {
    public String date,reuslt;
    /**
     * Counts start at 0 until a setter runs; pass is an int, not a boolean, so any integer can be
     * stored in it.
     */
    public int correct_ans,wrong_ans,pass,  attend_que;

    public int getAttend_que() {
        return attend_que;
    }

    public int getCorrect_ans() {
        return correct_ans;
    }

    public String getDate() {
        return date;
    }

    public int getPass() {
        return pass;
    }

    public String getReuslt() {
        return reuslt;
    }

    public int getWrong_ans() {
        return wrong_ans;
    }

    public void setAttend_que(int attend_que) {
        this.attend_que = attend_que;
    }

    public void setCorrect_ans(int correct_ans) {
        this.correct_ans = correct_ans;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public void setReuslt(String reuslt) {
        this.reuslt = reuslt;
    }

    public void setWrong_ans(int wrong_ans) {
        this.wrong_ans = wrong_ans;
    }
}
