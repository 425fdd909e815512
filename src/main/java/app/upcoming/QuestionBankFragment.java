/*
 * Shows a question bank in a ListView, read from the JSON text held in
 * RTO_QuestionBankActivity.jsonData. onCreateView parses the "data" array into
 * RTO_QuestionBankModel objects, each taking its Answer, Question and Isimage strings. It attaches
 * a QuestionBankAdapter only when at least one question was read. The adapter fixes the question
 * and answer labels and a sign-image array from RTO_QuestionBankActivity.currentLang when it is
 * built. getView then fills each row with a numbered question label, the answer label, both texts,
 * and a sign image when the question is flagged for one.
 */
package app.upcoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_QuestionBankActivity;
import com.garnenia.vahan.status.model.RTO_QuestionBankModel;
import com.garnenia.vahan.status.util.Share;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionBankFragment extends Fragment {
    public ListView listView;
    public QuestionBankAdapter adapter;
    /**
     * Handed to the adapter by reference, so the adapter reads this same list.
     */
    public final ArrayList<RTO_QuestionBankModel> questions = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rto_frag_questions, container, false);
        listView = view.findViewById(R.id.listview);
        try {
            // If jsonData is not valid JSON or has no "data" array, this throws JSONException,
            // caught below, and the view comes back with no adapter and an empty list.
            JSONArray jSONArray = new JSONObject(RTO_QuestionBankActivity.jsonData).getJSONArray("data");
            // A rebuilt view parses the questions again, so the list starts over.
            questions.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                // Each entry must be a JSON object for this cast. getString below throws
                // JSONException when a key is missing, which ends the loop and skips the adapter
                // even for questions already read.
                JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                RTO_QuestionBankModel questionBankModel = new RTO_QuestionBankModel();
                questionBankModel.setAnswer(jSONObject.getString("Answer"));
                questionBankModel.setQuestion(jSONObject.getString("Question"));
                questionBankModel.setIsimage(jSONObject.getString("Isimage"));
                questions.add(questionBankModel);
            }
            // An empty "data" array leaves the ListView with no adapter at all.
            if (questions.size() != 0) {
                // The fragment is attached while onCreateView runs, so requireContext returns its
                // context here.
                adapter = new QuestionBankAdapter(requireContext(), questions);
                listView.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    public class QuestionBankAdapter extends BaseAdapter {
        public final Context context;
        public final ArrayList<RTO_QuestionBankModel> questions;
        /**
         * Per-language answer labels from the "ans" array, indexed 0 to 3 in the order English,
         * Gujarati, Hindi, Marathi; questionTexts follows the same order.
         */
        public final String[] answerTexts;
        public final String[] questionTexts;
        public final String questionLabel;
        public final String answerLabel;
        /**
         * Sign images indexed by question position, not by any field of the question.
         */
        public final int[] signImages;


        /**
         * Labels and sign images are picked once from currentLang, matched case-insensitively. Any
         * language other than the three named falls to the last branch. The "que" and "ans" arrays
         * need four entries.
         */
        public QuestionBankAdapter(Context context, ArrayList<RTO_QuestionBankModel> arrayList) {
            this.context = context;
            this.questions = arrayList;
            this.questionTexts = getResources().getStringArray(R.array.que);
            this.answerTexts = getResources().getStringArray(R.array.ans);
            if (RTO_QuestionBankActivity.currentLang.equalsIgnoreCase("english")) {
                this.signImages = Share.Eng_Arr;
                this.answerLabel = this.answerTexts[0];
                this.questionLabel = this.questionTexts[0];
            } else if (RTO_QuestionBankActivity.currentLang.equalsIgnoreCase("gujarati")) {
                this.signImages = Share.Guj_Arr;
                this.answerLabel = this.answerTexts[1];
                this.questionLabel = this.questionTexts[1];
            } else if (RTO_QuestionBankActivity.currentLang.equalsIgnoreCase("hindi")) {
                this.signImages = Share.Hindi_Arr;
                this.answerLabel = this.answerTexts[2];
                this.questionLabel = this.questionTexts[2];
            } else {
                this.signImages = Share.Marathi_Arr;
                this.answerLabel = this.answerTexts[3];
                this.questionLabel = this.questionTexts[3];
            }

        }

        @Override
        public int getCount() {
            return this.questions.size();
        }

        @Override
        public Object getItem(int i) {
            return this.questions.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id, so an id names the same question only while the
            // list order holds.
            return i;
        }

        @Override
        @SuppressLint("WrongConstant")
        public View getView(int i, View view, ViewGroup viewGroup) {
            // ListView hands back a scrolled-off row as view, and only a null one is inflated; the
            // child views are still looked up on every call.
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.rto_questionbank_item, viewGroup, false);
            }
            ImageView imageView = view.findViewById(R.id.sign);
            TextView questionLabelView = view.findViewById(R.id.que);
            TextView questionView = view.findViewById(R.id.question);
            TextView answerLabelView = view.findViewById(R.id.ans);
            TextView answerView = view.findViewById(R.id.answer);
            // The question label is followed by the 1-based number, so the row at index 4 shows
            // the label and then 5.
            questionLabelView.setText(this.questionLabel + (i + 1));
            answerLabelView.setText(this.answerLabel);
            RTO_QuestionBankModel questionBankModel = this.questions.get(i);
            // Only an Isimage of "1", compared case-insensitively, shows the image; any other
            // value hides it.
            if (questionBankModel.getIsimage().equalsIgnoreCase("1")) {
                imageView.setVisibility(View.VISIBLE);
                try {
                    // The image is chosen by row index, so question i pairs with signImages[i]. An
                    // index past the array's end throws; the catch only logs it, and the view
                    // stays visible with the image it held before, which on a reused row is
                    // another row's sign.
                    imageView.setImageResource(this.signImages[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // GONE also frees the image's space in the row, unlike INVISIBLE.
                imageView.setVisibility(View.GONE);
            }
            questionView.setText(questionBankModel.getQuestion());
            answerView.setText(questionBankModel.getAnswer());
            return view;
        }
    }
}
