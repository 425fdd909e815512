/*
 * Holds one quiz question: question and answer text, an Isimage string, an int imdID and an option
 * array, each stored and returned as given.
 */
package com.garnenia.vahan.status.model;

public class RTO_QuestionBankModel {
    public String Question;
    public String Answer;
    public String Isimage;
    public int imdID;
    /**
     * The getter and setter pass this same array reference, so changing an element through either
     * changes the stored options.
     */
    public String[] option;
    public String correctAnswer;

    public String getAnswer() {
        return Answer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public int getImdID() {
        return imdID;
    }

    public String getIsimage() {
        return Isimage;
    }

    public String[] getOption() {
        return option;
    }

    public String getQuestion() {
        return Question;
    }

    /**
     * No this. is needed because the parameter differs in case, so the assignment reaches the
     * field Answer.
     */
    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setImdID(int imdID) {
        this.imdID = imdID;
    }

    public void setIsimage(String isimage) {
        Isimage = isimage;
    }

    public void setOption(String[] option) {
        this.option = option;
    }

    public void setQuestion(String question) {
        Question = question;
    }
}
