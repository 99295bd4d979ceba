/*
 * Shows the outcome of a face check and routes the user on from there. The host passes the result
 * bean to `showFaceChek`, which waits half a second on a background thread and then updates the
 * icon, title, remark and button text on the main thread. A success is recorded in
 * `faceCheckCode`. The button then either opens `PeopleGodAttestataionActivity` and finishes the
 * host, or sends the host back to step one for another attempt.
 */
package com.melnenia.im.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.FaceCheckResultBean;
import com.melnenia.im.ui.activity.PeopleGodAttestataionActivity;
import com.melnenia.im.ui.activity.PeopleIdentificationActivity;

public class AttestationFragmentStep3 extends Fragment implements View.OnClickListener
{
    /**
     * The four view fields are assigned in `onCreateView` and written later by the main-thread
     * part of `showFaceChek`, so they must exist by then.
     */
    private Button btnNext;
    private ImageView imageView;
    private TextView textView;
    private TextView tvRemark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.attestation_step3, container, false);
        imageView = (ImageView) view.findViewById(R.id.uploadselfImg1);
        textView = (TextView) view.findViewById(R.id.faceCheckResult1);
        tvRemark = (TextView) view.findViewById(R.id.faceCheckRemark1);
        btnNext = (Button) view.findViewById(R.id.loginBtn1);
        // The button has its own listener that calls `doNext`; the fragment's `onClick` is not
        // registered on it.
        btnNext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                doNext();
            }
        });
        return view;
    }

    @Override
    public void onClick(View v)
    {
        v.getId();
    }

    /**
     * Stays 0 until a successful check sets it to 200. A failure does not change it.
     */
    private int faceCheckCode;

    private void doNext()
    {
        // A value of 200 is only ever stored by the success branch of `showFaceChek`.
        if (faceCheckCode == 200)
        {
            Intent intent = new Intent(getActivity(), PeopleGodAttestataionActivity.class);
            startActivity(intent);
            // Finishing the host means Back does not return to the identification flow.
            getActivity().finish();
        } else
        {
            PeopleIdentificationActivity activity = (PeopleIdentificationActivity) getActivity();
            // The host goes back to step one and resets its check state so the user can try again.
            activity.showStepOne();
            activity.reCheck();
        }
    }

    public void showFaceChek(FaceCheckResultBean httpBean)
    {
        // Logs the whole result bean as JSON for debugging.
        Log.d("showFaceChek", new Gson().toJson(httpBean));
        // Read once on the calling thread; the UI runnable uses this captured value.
        int sex = ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex");
        Thread thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // An interrupt only prints the stack trace; the update still runs after it.
                    Thread.sleep(500);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                // Read after the pause: a fragment just added is attached by then, and one whose
                // screen was left in the meantime is not.
                Activity activity = getActivity();
                if (activity == null)
                {
                    return;
                }
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The screen may also have been left on the way to the main thread.
                        if (!isAdded())
                        {
                            return;
                        }
                        // Success needs three things: data present, a data code of 200 and a
                        // status code of "000000". For example, a code of 200 with status "000001"
                        // takes the failure branch.
                        if (httpBean.getData() != null && httpBean.getData().getCode() == 200 && httpBean.getStatusCode().equals("000000"))
                        {
                            // Always 200 here, which later lets `doNext` choose the forward path.
                            faceCheckCode = httpBean.getData().getCode();
                            imageView.setBackgroundResource(R.mipmap.face_check_success);
                            textView.setText(getResources().getString(R.string.face_check_success));
                            // A sex value of 1 shows the woman texts; any other value shows the
                            // man texts.
                            if (sex == 1)
                            {
                                btnNext.setText(getResources().getString(R.string.start_woman_check));
                                tvRemark.setText(getResources().getString(R.string.face_check_success_info_woman));
                            } else
                            {
                                tvRemark.setText(getResources().getString(R.string.face_check_success_info_man));
                                btnNext.setText(getResources().getString(R.string.start_man_check));
                            }
                        } else
                        {
                            // The remark shows the data message when data is present, and
                            // otherwise the bean's error message.
                            btnNext.setText(getResources().getString(R.string.re_check));
                            if (httpBean.getData() != null)
                            {
                                tvRemark.setText(httpBean.getData().getMessage());
                            } else
                            {
                                tvRemark.setText(httpBean.getErrorMessage());
                            }
                            textView.setText(getResources().getString(R.string.face_check_fail));
                            imageView.setBackgroundResource(R.mipmap.face_chek_fail);
                        }
                    }
                });
            }
        });
        // The thread is not kept; after the pause it ends on its own.
        thread.start();
    }
}
