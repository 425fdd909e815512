/*
 * Language picker for the exam section. Each of the four language rows gets its own listener, and
 * all four share one Intent aimed at RTO_SelectRtoExamOptionActivity. The back arrow and the
 * system back button both just finish this screen.
 */
package com.garnenia.vahan.status.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ExamBackListener;
import app.listeners.ExamEnglishListener;
import app.listeners.ExamHindiListener;
import app.listeners.ExamMarathiListener;
import app.listeners.GujaratiExamClickListener;

import com.garnenia.vahan.status.R;

public class RTO_ExamActivity extends AppCompatActivity {
   public RTO_ExamActivity() {
   }

   @Override
   public void onBackPressed() {
      this.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_rto_exam);
      this.getWindow().setBackgroundDrawable(null);
      this.findViewById(R.id.img_left_arrow).setOnClickListener(new ExamBackListener(this));
      // setFlags replaces any existing flags, so this Intent carries only the no-animation flag.
      // One instance is shared by all four listeners, so anything one listener adds stays on it
      // for the next.
      Intent intent = new Intent(this, RTO_SelectRtoExamOptionActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      this.findViewById(R.id.ll_Lang_english).setOnClickListener(new ExamEnglishListener(this, intent));
      this.findViewById(R.id.ll_Lang_hindi).setOnClickListener(new ExamHindiListener(this, intent));
      this.findViewById(R.id.ll_Lang_marathi).setOnClickListener(new ExamMarathiListener(this, intent));
      this.findViewById(R.id.ll_Lang_gujarati).setOnClickListener(new GujaratiExamClickListener(this, intent));
   }
}
