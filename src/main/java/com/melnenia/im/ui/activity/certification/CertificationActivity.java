/*
 * Lets the user pick or photograph an identity card image, compresses it, uploads it and, when the
 * server reads a name and number from it, passes them with the compressed file path to
 * CertificationIDCardConfirmActivity. The button opens a dialog with two paths. The album path
 * starts ImagePicker with OPEN_ALBUM, and onActivityResult feeds the returned path to
 * uploadIdCardImg. The camera path goes through CertificationActivityPermissionsDispatcher, which
 * calls needCameraPermission once the camera permission is held, and that starts
 * IDCardStartMethod's network authorization. The loading dialog shown at upload start is closed on
 * compression failure or when the upload callback runs.
 */
package com.melnenia.im.ui.activity.certification;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.SystemUtil;
import com.MelleMex.Utils.Utils;
import com.lcw.library.imagepicker.ImagePicker;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.FaceIdCardBean;
import com.melnenia.im.databinding.ActivityCertificationBinding;
import com.melnenia.im.faceid.idcard.IDCardStartMethod;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.imconfig.GlideLoader;
import com.melnenia.im.utils.AppUtils;
import com.melnenia.im.utils.FileUitl;
import com.evdeto.GsonCustom;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * @description：实名认证
 */
public class CertificationActivity extends ImBaseActivity implements View.OnClickListener {

    private ActivityCertificationBinding binding;
    /**
     * Paths read from the album result; only the entry at index 0 is uploaded.
     */
    private List<String> imagePaths;

    /**
     * Created in InitView, and IDCardAuthorization checks it for null before use.
     */
    private IDCardStartMethod idCardStartMethod;


    @Override
    protected void InitView() {
        super.InitView();
        // The binding must be inflated and set as content before any of its views get listeners
        // below.
        binding = ActivityCertificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.certifigcationTitle.TitleLeft.setOnClickListener(this);
        binding.certifigcationTitle.TitleTxt.setText(getResources().getString(R.string.certifigcation));

        binding.certifigcationBtn.setOnClickListener(this);

        // Built here so authorization can later start from either the permission callback or the
        // retry dialog in onActivityResult.
        idCardStartMethod = new IDCardStartMethod(thisActivity);
    }


    @Override
    public ImPresenter returnPresenter() {
        // No presenter is used; the upload goes through HttpInterfaceMethod directly.
        return null;
    }

    /**
     * Request code that ties the ImagePicker result back to the upload branch in onActivityResult.
     */
    private static final int OPEN_ALBUM = 11114;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.certifigcationBtn:
                //显示选择
                ImApplicaion.INSTANCE.alertDialog(CertificationActivity.this)
                        .setShowMsg("请选择上传方式")
                        .setLeftButton("相册", R.color.txtColorBlack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openAlbum();
                            }
                        })
                        .setRightButton("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CertificationActivityPermissionsDispatcher.needCameraPermissionWithCheck(CertificationActivity.this);
                            }
                        })
                        .show();

                break;
        }
    }

    private void openAlbum() {
        // Set up for a single image with the picker's own camera tile off, so onActivityResult
        // reads the chosen path at index 0.
        ImagePicker.getInstance()
                .setTitle("选择文件")
                .showCamera(false)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(1)//设置照片最大数量
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, OPEN_ALBUM);
    }

    private Handler Mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 111:
                    break;
            }
        }
    };

    /**
     * Package-private so the dispatcher in this package can call it, and only after the camera
     * permission is granted.
     */
    void needCameraPermission() {
        IDCardAuthorization();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which routes its own request code to the granted,
        // denied or never-ask-again method.
        CertificationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Reached when the permission is refused but may be asked for again, or from the rationale
     * request's cancel.
     */
    void needCameraPermissionDenied() {

        Utils.Toast(getResources().getString(R.string.faceIdPermissionHint));

    }

    /**
     * Reached when the user has chosen not to be asked again, so the system dialog will not appear
     * and the user is sent to the settings page instead.
     */
    void needCameraPermissionNeverAskAgain() {

        Utils.Toast(getResources().getString(R.string.permissionHint2));

        SystemUtil.getInstance().toSettingPage(thisActivity);
    }

    /**
     * No rationale is shown: the request proceeds at once, which opens the system permission
     * dialog again.
     */
    void needCameraPermissionRationale(PermissionRequest request) {
        request.proceed();
    }


    /**
     * The null check covers calls that arrive before InitView has built idCardStartMethod.
     */
    private void IDCardAuthorization() {

        if (idCardStartMethod != null)
            idCardStartMethod.netWorkAuthorization(thisActivity, 0, true);
    }

    /**
     * Request code checked in onActivityResult; an OK result with it shows a dialog that offers to
     * run IDCardAuthorization again.
     */
    private static final int netAn = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {

            if (requestCode == netAn) {
                // Back and outside touches can't dismiss it, so the user must pick cancel or
                // continue, and continue reruns IDCardAuthorization.
                new AlertDialog(thisActivity)
                        .setCancelable(false, false)
                        .setTitle(getResources().getString(R.string.faceIdDialogTitlle))
                        .setShowMsg(getResources().getString(R.string.faceIdDialogContent))
                        .setCacelButton(getResources().getString(R.string.cacel), R.color.txtColorHint66, null)
                        .setConfirmButton(getResources().getString(R.string.faceIdDialogContinue), R.color.blue, view -> IDCardAuthorization())
                        .show();
                return;
            }

            //相册返回
            if (requestCode == OPEN_ALBUM) {
                // The selection is read from the "selectItems" extra.
                imagePaths = (List<String>) data.getStringArrayListExtra("selectItems");

                new Thread(new Runnable() {
                    @Override
                    public void run() {


                    }
                }).start();


                // Only the first selected path is uploaded.
                uploadIdCardImg(imagePaths.get(0));

            }


        }
    }

    /**
     * 上传身份证图片
     */
    private void uploadIdCardImg(final String imgPath) {

        Log.d("当前线程", AppUtils.isMainThread() + "");

        // Shown here and closed when compression fails or inside the server response callback.
        LoadingDialog2.show(thisActivity);

        // Default options are used; Tiny writes a compressed copy and reports success and the
        // output path through the callback.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

        Tiny.getInstance().source(new File(imgPath)).asFile().withOptions(options).compress((isSuccess, outfile, t) -> {

            // On a compression failure or an empty output path no request follows, so the loading
            // dialog is closed here.
            if (!isSuccess || Utils.isEmpty(outfile)) {
                LoadingDialog2.cacel();
                Utils.Toast("照片信息出错!");
                return;
            }

            HttpRequest httpRequest = HttpInterfaceMethod.getInstance().Instance(thisActivity);
            // The bytes sent are those of the compressed output file, not the original image; the
            // callback receives the raw response string.
            HttpInterfaceMethod.getInstance().faceIDCard(httpRequest, FileUitl.getBytesByFile(outfile),

                    s -> {

                        // Closed first so that every return below leaves no dialog on screen.
                        LoadingDialog2.cacel();

                        if (Utils.isEmpty(s)) {
                            return;
                        }

                        // An empty body or a null parse result ends silently, with no message.
                        FaceIdCardBean bean = GsonCustom.Gson(thisActivity, s, FaceIdCardBean.class);

                        if (bean == null) {
                            return;
                        }

                        // A status code that fails this check shows the envelope's error message
                        // instead.
                        if (HttpInterfaceMethod.getInstance().IsNetSuccess(thisActivity, bean.getStatusCode())) {

                            if (Utils.isEmpty(imgPath)) {
                                Utils.Toast("照片信息出错!");
                                finish();
                            } else {

                                // Only result code 1001 moves on to confirmation; any other code
                                // shows the server's result message and keeps this screen open for
                                // another try.
                                if (bean.getData().getResultCode() == 1001) {
                                    //显示下一步

                                    String name = bean.getData().getName();
                                    String IDCardNum = bean.getData().getIdCardNumber();


                                    // A success that lacks either the name or the number closes
                                    // this screen after a toast.
                                    if (Utils.isEmpty(name) || Utils.isEmpty(IDCardNum)) {
                                        Utils.Toast("照片信息出错!!!");
                                        finish();
                                    } else {
                                        Intent intentConfirm = new Intent(thisActivity, CertificationIDCardConfirmActivity.class);
                                        // The compressed output path is passed on, and the confirm
                                        // screen decodes it to show the image.
                                        intentConfirm.putExtra(CertificationIDCardConfirmActivity.IDCARD_PATH_STR, outfile);
                                        intentConfirm.putExtra(CertificationIDCardConfirmActivity.IDCARD_NAME, name);
                                        intentConfirm.putExtra(CertificationIDCardConfirmActivity.IDCARD_NUM, IDCardNum);
                                        startActivity(intentConfirm);
                                        // This screen finishes after starting confirmation, so
                                        // going back from there does not return here.
                                        finish();
                                    }

                                } else {
                                    Utils.Toast(bean.getData().getResultMessage());
                                }

                            }


                        } else {
                            Utils.Toast(bean.getErrorMessage());
                        }

                    });


        });


    }

}
