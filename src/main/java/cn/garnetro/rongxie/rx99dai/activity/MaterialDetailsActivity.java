/*
 * Shows the materials a user has already submitted for one item and lets the user add a new image.
 * initData reads the title and id from the intent, and loadMaterials fetches the list off the main
 * thread, refills the parallel titles and urls lists and fills the grid. Tapping a cell opens the
 * full image. The upload button opens a bottom dialog whose take-photo and album choices route
 * back into onClick. The chosen picture arrives in onActivityResult, and after the user confirms
 * it is compressed, saved and posted; a successful post reloads the list. photoFile is the shared
 * capture path used by onClick, the permission callback and onActivityResult.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.DetailMaterialAdapter;
import cn.garnetro.rongxie.rx99dai.config.AppConfig;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.DetailMaterialResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.ImageFactory;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MaterialDetailsActivity extends BaseActivity implements View.OnClickListener, AdapterView
        .OnItemClickListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    @Bind(R.id.gv_detail)
    GridView mGvDetail;
    @Bind(R.id.btn_upload)
    AppCompatButton mBtnUpload;


    /**
     * Item id sent both with the list request and in the upload URL.
     */
    private String materialId;
    /**
     * titles and urls are parallel lists: index i of each comes from the same response entry, so a
     * grid position also picks its url.
     */
    List<String> titles = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    DetailMaterialAdapter adapter;
    private String requestAction;

    private File photoFile;
    private Dialog photoDialog;
    private TextView takePhotoView;
    private TextView pickPhotoView;
    private TextView cancelView;
    private String userId;
    /**
     * These request codes tell camera results from album results in onActivityResult;
     * cameraRequestCode also tags the runtime permission request.
     */
    private int cameraRequestCode = 4;
    private int pickRequestCode = 5;
    private Intent pickIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.actyvity_material_detail;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path so that a photo written while the camera app had the screen
        // can still be decoded if the activity was recreated meanwhile.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        materialId = intent.getStringExtra("");
        mTvTitlebarTitle.setText(name);
        requestAction = "getUserZiLiao";

        // userId comes from app-wide properties and is reused later by uploadImage.
        userId = RxApplication.getInstance().getProperty("user.userId");

        loadMaterials(requestAction, userId, materialId);


    }

    /**
     * 刷新材料列表
     *
     * @param action     请求action
     * @param userId     当前用户id
     * @param materialId 点击材料的id
     */
    private void loadMaterials(String action, String userId, String materialId) {
        // Results are delivered on the main thread, and doOnNext refills titles and urls before
        // the subscriber's onNext runs, so onNext only has to attach or refresh the adapter.
        // subscribeOn(io) keeps the network call itself off the main thread.
        retrofit.create(RXNetService.class)
                .getMaterialDetails(action, userId, materialId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1() {
                    @Override
                    public void call(Object o) {
                        DetailMaterialResponse response = (DetailMaterialResponse) o;
                        List<DetailMaterialResponse.ZiliaosBean> ziliaos = response.getZiliaos();
                        //更新资料列表
                        updateMaterialList(ziliaos);
                    }

                })
                .subscribeOn(Schedulers.io())
                .compose(this.<DetailMaterialResponse>bindToLifecycle())
                .subscribe(new Subscriber<DetailMaterialResponse>() {
                    @Override
                    public void onStart() {
                        // Hides any earlier empty message and raises the spinner above the grid
                        // before the request starts.
                        mTvEmpty.setVisibility(View.GONE);
                        mProgressWheel.setVisibility(View.VISIBLE);
                        mProgressWheel.bringToFront();
                    }

                    @Override
                    public void onCompleted() {
                        // unbindViews nulls the bound views, so a result that arrives after that
                        // point must not touch the spinner.
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                        ToastUtils.showToast(MaterialDetailsActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(DetailMaterialResponse response) {
                        // An empty list only shows the empty text. Otherwise the first result
                        // creates the adapter over titles, and later results tell the existing
                        // adapter that its data changed.
                        if (response.getZiliaos().size() == 0) {
                            mTvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            if (adapter == null) {
                                adapter = new DetailMaterialAdapter(titles);
                                mGvDetail.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Clears both lists first so that a reload replaces entries rather than appending. For
     * example, three entries give titles and urls of size three each, in the same order.
     */
    private void updateMaterialList(List<DetailMaterialResponse.ZiliaosBean> ziliaos) {
        titles.clear();
        urls.clear();
        for (DetailMaterialResponse.ZiliaosBean ziliaosBean : ziliaos) {
            String ziliaosulue = ziliaosBean.getZiliaosulue();
            String ziliao = ziliaosBean.getZiliao();
            titles.add(ziliaosulue);
            urls.add(ziliao);
        }
    }

    @Override
    protected void initListeners() {
        mGvDetail.setOnItemClickListener(this);
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.btn_upload})
    public void onClick(View v) {
        // Every click, including the dialog's three choices, resets photoFile to upload.jpg in the
        // cache directory, so the camera always writes to that one file.
        String cacheDir = FileUtils.getCacheDirPath(this);
        photoFile = new File(cacheDir, "upload.jpg");
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            //点击上传材料
            case R.id.btn_upload:
                //1.调用相机拍照
                //2.调用图库选择图片
                showPhotoDialog();
                break;
            //点击拍摄
            case R.id.tv_paishe:
                photoDialog.dismiss();
                // Below Android M no runtime request is made, and control goes on to the direct
                // camera launch below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //相机在 onRequestPermissionsResult 中打开
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                            .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, cameraRequestCode);
                    break;
                }
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the image to photoFile, which
                // onActivityResult then decodes.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(cameraIntent, cameraRequestCode);
                break;
            //点击选择图片
            case R.id.tv_xiangce:
                photoDialog.dismiss();
                // The pick intent is built once and reused on later album choices.
                if (pickIntent == null) {
                    pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                }
                startActivityForResult(pickIntent, pickRequestCode);
                break;
            //点击取消
            case R.id.tv_cancle:
                photoDialog.dismiss();
                break;

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the answer for the camera request code arrives, starts the capture, writing to the
        // same photoFile.
        if (requestCode == cameraRequestCode) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(cameraIntent, cameraRequestCode);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String urlApi = "http://images.example";
        // position indexes urls, which follows the grid's title order. The stored value is a path
        // appended to the image base prefix.
        String details = urls.get(position);
        String imageUrl = urlApi + details;
        Intent intent = new Intent(this, ShowImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    //弹出拍照/相册选择对话框
    private void showPhotoDialog() {
        // The dialog is built once and reused. Its three choices call this activity's onClick,
        // which dismisses it.
        if (photoDialog == null) {
            photoDialog = new Dialog(this, R.style.dialog);
            View view = View.inflate(this, R.layout.dialog_photo_choice, null);
            photoDialog.setCancelable(true);
            photoDialog.setCanceledOnTouchOutside(true);
            photoDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT));
            Window dialogWindow = photoDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.x = 0;
            // Setting y to the display height pushes the dialog to the bottom edge of the screen.
            attributes.y = getWindowManager().getDefaultDisplay().getHeight();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            photoDialog.onWindowAttributesChanged(attributes);
            takePhotoView = (TextView) photoDialog.findViewById(R.id.tv_paishe);
            pickPhotoView = (TextView) photoDialog.findViewById(R.id.tv_xiangce);
            cancelView = (TextView) photoDialog.findViewById(R.id.tv_cancle);
            takePhotoView.setOnClickListener(this);
            pickPhotoView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
        }
        photoDialog.show();
    }

    public Bitmap getBitmapFromUri(Context context, Uri uri) {
        Bitmap image = null;
        // Any failure is logged and yields null, which onActivityResult answers by checking the
        // result extras.
        try {
            image = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "" + uri);
            e.printStackTrace();
        }
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        // Camera results carry no bitmap for this path; the image is read from photoFile, where
        // EXTRA_OUTPUT told the camera to write it.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            bitmap = BitmapFactory.decodeFile(photoFile.getPath());
        }
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    bitmap = getBitmapFromUri(this, uri);
                }

                // Fallback for a missing or unreadable uri: look for a bitmap in the result extras
                // under the key data.
                if (bitmap == null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bitmap = (Bitmap) bundle.get("data");
                        if (bitmap == null) {
                            bitmap = data.getParcelableExtra("data");
                        }
                    } else {
                        ToastUtils.showToast(this, "");
                    }
                }
            }

        }

        // Cancelled or unreadable results leave bitmap null and end without a prompt.
        if (bitmap != null) {
            showUploadConfirm(bitmap);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 提示是否上传该照片
     *
     * @param bitmap 用户选择的图片
     */
    private void showUploadConfirm(final Bitmap bitmap) {
        // The dialog is not cancelable, so the user must choose confirm or cancel. It is shown
        // before its window content is replaced with the custom layout, whose views are then
        // looked up on that window.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_textview_layout);
        TextView title = (TextView) window.findViewById(R.id.tv_title);
        title.setText("");
        title.setTextSize(18f);
        TextView content = (TextView) window.findViewById(R.id.tv_content);
        content.setText("是否上传选择的图片?");
        AppCompatButton confirmBtn = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        confirmBtn.setText("");
        AppCompatButton cancleBtn = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        cancleBtn.setText("");

        // Confirm closes the prompt and hands the same bitmap to processAndUpload.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //处理bitmap
                processAndUpload(bitmap);
            }
        });

        // Cancel only closes the prompt; the bitmap is dropped and nothing is saved or sent.
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * 处理bitmap,并将其上传到服务器
     *
     * @param bitmap 待上传的图片
     */
    final void processAndUpload(Bitmap bitmap) {
        //1.压缩bitmap
        Bitmap needUploadImage = ImageFactory.compressScaledBitmap(bitmap, 1440f, 900f);
        //2.保存到自定义路径下
        FileUtils.saveBitmap(this, needUploadImage);
        //3.将该文件上传到服务器
        String conPath = AppConfig.IMAGE_DIR;
        // The upload reads upload.jpg under IMAGE_DIR, so it relies on saveBitmap having just
        // written the compressed image to that file. The 1440 and 900 above are the sizes handed
        // to compressScaledBitmap.
        String path = conPath + "upload.jpg";
        //上传图片到服务器
        uploadImage(new File(path));

    }

    /**
     * 上传图片文件到服务器
     *
     * @param file 待上传的图片文件
     */
    private void uploadImage(File file) {
        // Posts the file as multipart field File1, with materialId and userId in the query string.
        // A loading dialog covers the request from onBefore to onAfter.
        OkHttpUtils.post()
                .url("https://upload.example/zizhi.aspx?type=upload&ident=" + materialId + "&userid=" + userId)
                .addFile("File1", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingDialog("");
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only shows a toast; the list is not reloaded.
                        ToastUtils.showToast(MaterialDetailsActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // On success, initData re-reads the intent and reloads the list. A
                        // broadcast then tells other receivers that a file was uploaded.
                        ToastUtils.showToast(MaterialDetailsActivity.this, "");
                        //刷新页面
                        initData();
                        //通知更新
                        sendBroadcast(new Intent("cn.99dai.action.UPLOAD_FILE"));
                    }
                });
    }
}
