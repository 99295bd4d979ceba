/*
 * Takes an ID card photo with the camera into a cache file, compresses it and uploads the bytes
 * for recognition. On a full result it forwards the compressed file, name and number to the
 * confirm screen. The activity has no layout of its own. onCreate launches the camera, and
 * onActivityResult drives the rest through two nested async callbacks, compression and then
 * upload, each branch ending in finish().
 */
package com.melnenia.im.faceid.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Img.CameraPhoto;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.evdeto.GsonCustom;
import com.melnenia.im.bean.http.FaceIdCardBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.ui.activity.certification.CertificationActivity;
import com.melnenia.im.ui.activity.certification.CertificationIDCardConfirmActivity;
import com.melnenia.im.utils.FileUitl;
import com.zxy.tiny.Tiny;

import java.io.File;

/**
 * 身份证拍照识别：拍下身份证(extras "side" 0 人像面，"isvertical")，上传识别，成功后直接进入确认页。
 * 只有没识别出来时才返回 RESULT_OK，调用方据此提示重新扫描；取消拍照则什么都不返回。
 */
public class IDCardScanActivity extends Activity {

    private static final int TAKE_PHOTO = 1;
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefers the external cache and falls back to the internal one when getExternalCacheDir
        // returns null because external storage is unavailable.
        File dir = getExternalCacheDir() == null ? getCacheDir() : getExternalCacheDir();
        // The name embeds the side extra, so side 0 gives idcard0.jpg and side 1 gives
        // idcard1.jpg, and the two sides never overwrite each other.
        imgPath = new File(dir, "idcard" + getIntent().getIntExtra("side", 0) + ".jpg").getPath();
        // On recreation the camera must not be relaunched and the pending photo must not be
        // deleted. imgPath is still rebuilt above so onActivityResult can find the file.
        if (savedInstanceState != null) return;
        // Deletes any earlier shot, so that the existence check in onActivityResult proves this
        // capture wrote the file.
        new File(imgPath).delete();
        new CameraPhoto(this).toCamera(imgPath, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO) return;
        // A cancelled capture or a missing file finishes without setting any result.
        if (resultCode != RESULT_OK || !new File(imgPath).exists()) {
            finish();
            return;
        }
        LoadingDialog2.show(this);
        // 与相册上传相同：压缩后上传，识别出姓名和身份证号才进入确认页
        Tiny.getInstance().source(new File(imgPath)).asFile().withOptions(new Tiny.FileCompressOptions()).compress((isSuccess, outfile, t) -> {
            // A failed compression and an unreadable file both come out as null bytes and share
            // one error path.
            byte[] bytes = isSuccess ? FileUitl.getBytesByFile(outfile) : null;
            if (bytes == null) {
                // The loading dialog is dismissed on every branch before the activity finishes.
                LoadingDialog2.cacel();
                Utils.Toast("照片信息出错!");
                finish();
                return;
            }
            HttpInterfaceMethod.getInstance().faceIDCard(HttpInterfaceMethod.getInstance().Instance(this), bytes, s -> {
                LoadingDialog2.cacel();
                // An empty reply skips parsing. Either way, a null bean finishes silently, with no
                // toast and no result.
                FaceIdCardBean bean = Utils.isEmpty(s) ? null : GsonCustom.Gson(this, s, FaceIdCardBean.class);
                if (bean == null) {
                    finish();
                } else if (!HttpInterfaceMethod.getInstance().IsNetSuccess(this, bean.getStatusCode())) {
                    Utils.Toast(bean.getErrorMessage());
                    finish();
                } else if (bean.getData().getResultCode() != 1001 || Utils.isEmpty(bean.getData().getName()) || Utils.isEmpty(bean.getData().getIdCardNumber())) {
                    Utils.Toast(bean.getData().getResultMessage());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Intent intent = new Intent(this, CertificationIDCardConfirmActivity.class);
                    // Passes the compressed output file, not the original capture, along with the
                    // recognised name and number.
                    intent.putExtra(CertificationIDCardConfirmActivity.IDCARD_PATH_STR, outfile);
                    intent.putExtra(CertificationIDCardConfirmActivity.IDCARD_NAME, bean.getData().getName());
                    intent.putExtra(CertificationIDCardConfirmActivity.IDCARD_NUM, bean.getData().getIdCardNumber());
                    startActivity(intent);
                    // 返回时不再回到上传身份证这一步
                    ActivityManagers.getInstance().finishActivity(CertificationActivity.class);
                    // Finishing after startActivity means that going back from the confirm screen
                    // does not land on this empty activity.
                    finish();
                }
            });
        });
    }
}
