/*
 * Opens the PictureSelector gallery with preset options and hands the chosen media to an
 * OnChoosePicCallback. Every public entry point ends in the six-argument startPicker(), which
 * turns the flags into a mime type, a selection mode, camera and crop switches, and a pre-selected
 * list. The gallery is always created from the stored Activity, including when the helper is built
 * from a Fragment. The callback fires only with a result, and a cancel tells the caller nothing.
 */
package com.pelmevex.gzbang.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class ChoosePicHelper {
    /**
     * Activity the gallery is created from; for the Fragment constructor this is
     * fragment.getActivity(), so the fragment should be attached when the helper is built.
     */
    private Activity context;
    private Fragment fragment;
    private OnChoosePicCallback callBack;

    public ChoosePicHelper(Activity context, OnChoosePicCallback callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public ChoosePicHelper(Activity context, int outPutX, int outPutY, OnChoosePicCallback callBack) {
        this.context = context;
        this.callBack = callBack;
    }
    public ChoosePicHelper(Fragment fragment, OnChoosePicCallback callBack) {
        // Delegates to the Activity constructor first, then keeps the fragment reference.
        this(fragment.getActivity(), callBack);
        this.fragment = fragment;
    }

    public interface OnChoosePicCallback {
        void choosePicSuccess(List<LocalMedia> list);
    }

    /**
     * Image gallery with multiple selection, up to count items, with selectMedias shown as already
     * chosen.
     */
    public void picker(int count, List<LocalMedia> selectMedias) {
        startPicker(false, count, true, selectMedias);
    }

    public void picker(int count, boolean multiple, List<LocalMedia> selectMedias) {
        startPicker(false, count, multiple, selectMedias);
    }


    /**
     * Passes isVideo true, so it opens the gallery for videos in single-selection mode with the
     * camera entry off.
     */
    public void take(int count, List<LocalMedia> selectMedias) {
        startPicker(true, count, false, selectMedias);
    }

    /**
     * Maps the boolean to the image or video mime type, and leaves both camera and crop off.
     */
    public void startPicker(boolean isVideo, int count, boolean multiple, List<LocalMedia> selectMedias) {
        int types = PictureMimeType.ofImage();
        if (isVideo) {
            types = PictureMimeType.ofVideo();
        }

        startPicker(types, count, multiple, selectMedias, false, false);
    }

    /**
     * Same mapping as the four-argument form, but the caller decides whether the camera entry is
     * shown.
     */
    public void startPicker(boolean isVideo, int count, boolean multiple, List<LocalMedia> selectMedias, boolean isCamera) {
        int types = PictureMimeType.ofImage();
        if (isVideo) {
            types = PictureMimeType.ofVideo();
        }

        startPicker(types, count, multiple, selectMedias, isCamera, false);
    }

    /**
     * 开始单张选择
     *
     * @param canCamera 是否显示拍照
     * @param canEdit   是否可裁剪
     */
    public void startSinglePicker(boolean canCamera,boolean canEdit) {
        // A fresh empty list means nothing is pre-selected, and count 1 with single mode allows
        // one image.
        startPicker(PictureMimeType.ofImage(), 1, false, new ArrayList<LocalMedia>(), canCamera, canEdit);
    }

    /**
     * The multiple flag picks MULTIPLE or SINGLE mode, while count caps the selection. The crop
     * settings (square ratio, 100 by 100 size, quality 90, no rotation, no free-style crop) only
     * matter when canEdit is true. GIFs are excluded, and the grid has three columns.
     */
    public void startPicker(int chooseModel, int count, boolean multiple, List<LocalMedia> selectMedias, boolean isCamera, boolean canEdit) {


        // 进入相册
        PictureSelector.create(context).openGallery(chooseModel)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(count)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(multiple ? PictureConfig.MULTIPLE :
                        PictureConfig.SINGLE)
                .selectionData(
                        selectMedias)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(isCamera)
                .isZoomAnim(true)
                .isEnableCrop(canEdit)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .cropImageWideHigh(100, 100)
                .withAspectRatio(1, 1)
                .showCropGrid(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // A helper built with a null callback simply drops the result.
                        if (callBack != null) {
                            callBack.choosePicSuccess(result);
                        }
                    }

                    // Cancelling is ignored, so the caller gets no callback in that case.
                    @Override
                    public void onCancel() {

                    }
                });
    }
}
