/*
 * Shows and edits the current user's profile. On creation it asks commonService for the profile
 * and head image, and the success callbacks fill the labels and copy the values into the
 * application-wide UserInfoBean. Text fields change through screens launched for a result, which
 * receive every current field, or through the sex picker, which uploads the whole profile at once.
 * A picked head image is shown, Base64-encoded and uploaded separately, and uploadFlag counts
 * successful upload responses to decide when the screen finishes. Inner holders inflate the popup
 * layouts for changing the head image and for the permission note.
 */
package com.quaromex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.EditUserInfoBean;
import com.quaromex.live.bean.UploadHeadBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.utils.ImagePickerUtils;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.widget.HeadView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户信息界面
 */

public class ModifyUserInfoActivity extends BaseActivity {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_auditing)
    TextView tvAuditing;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Options wheel built once in initView; its item list is set again each time it is opened.
     */
    private OptionsPickerView sexOptions;
    /**
     * Index 0 holds 男 and index 1 holds 女; the picker maps the index to this text and then the
     * text to the 1 or 0 code that is uploaded.
     */
    private List<String> sexOptionsList;
    private ImagePickerUtils imagePickerUtils;//相册选择工具类
    /**
     * Null until a picked image has been encoded. Its emptiness tells onUploadUserInfoSuccess
     * whether a head upload is also expected, so assigning it changes when the screen finishes.
     */
    private String base64img;
    private EasyPopup changeHeadEasyPop; // 更换头像弹窗
    private ChangeHeadViewHolder changeHeadViewHolder;
    private EasyPopup getPermissionNoteEasyPop; // 获取权限说明弹窗
    private GetPermissionNoteViewHolder getPermissionNoteViewHolder;
    private EasyPopup changeNameEasyPop;  // 修改昵称弹窗
    private ChangeNameViewHolder changeNameViewHolder;
    private EasyPopup changeQQEasyPop;  // 修改QQ弹窗
    private ChangeQQViewHolder changeQQViewHolder;
    private EasyPopup changeWxEasyPop;  // 修改微信弹窗
    private ChangeWXViewHolder changeWXViewHolder;
    private Unbinder unbinder;
    /**
     * Shared by the profile and head callbacks. Example: initView's empty-head request succeeds
     * (1), then a profile save succeeds (2) and reaches the finishing check; if the profile save
     * arrives first with no image picked, 1 alone already reaches it.
     */
    private int uploadFlag = 0; // 资料上传标志（服务器返回保存成功后自增，当为2时，结束此界面）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and click routes; the returned Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this);

        // Must follow the binding, because the callbacks set up here write to the bound views.
        initView();
        // 虚拟导航按键隐藏
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Repeated on focus gain and on resume so the navigation bar is hidden again after popups
        // or other screens hand control back.
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_user_info;
    }

    private void initView() {
        // The response to this empty-image request goes through onUploadHeadSuccess. That shows
        // the audit label and image and increments uploadFlag, just as a real upload would.
        commonService.upLoadHead(this, "");
        // The profile text arrives later, in onGetEditUserInfoSuccess.
        commonService.getEditUserInfo(this);

        imagePickerUtils = new ImagePickerUtils(this);
        imagePickerUtils.setOnGetPicUriListener(new ImagePickerUtils.OnGetPicUriListener() {
            @Override
            public void onGetPicUri(Uri uri) {
                // The picked image is shown straight from the Uri, before the server answers.
                ivHead.setImageURI(uri);
                Bitmap bitmap = getBitmapFromUri(uri);
                base64img = Bitmap2StrByBase64(bitmap);
                // An unreadable Uri gives a null bitmap and so a null string. Nothing is uploaded
                // then, and the finishing rule treats the case as no new image.
                if (!TextUtils.isEmpty(base64img)) {
                    commonService.upLoadHead(getActivity(), base64img);
                }
            }
        });
        sexOptionsList = new ArrayList<>();
        sexOptionsList.add("男");
        sexOptionsList.add("女");
        sexOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = sexOptionsList.get(options1);
                tvSex.setText(s);
                // Only the exact text 男 maps to 1; 女, or any other text, maps to 0.
                int sex = TextUtils.equals(s, "男") ? 1 : 0;
                // The picker saves at once. Every other field is read back from the labels so the
                // upload carries the full profile, not only the sex.
                String nickname = tvNickname.getText().toString();
                String signature = tvSignature.getText().toString();
                String qq = tvQq.getText().toString();
                String wx = tvWx.getText().toString();
                String phone = tvPhone.getText().toString();
                commonService.uploadUserInfo(getActivity(), nickname, signature, sex,
                        qq, wx, phone);
            }
        }).setCancelColor(ResUtils.getColor(this, R.color.color_ffa200))
                .setSubmitColor(ResUtils.getColor(this, R.color.color_ffa200)).build();
    }

    /**
     * Anonymous subclass whose overridden callbacks handle server responses. It is created as a
     * field initializer, before onCreate runs, so initView can already use it.
     */
    private CommonService commonService = new CommonService() {

        @Override
        protected void onGetEditUserInfoSuccess(EditUserInfoBean bean) {
            // A negative code or missing data leaves both the labels and the shared UserInfoBean
            // unchanged.
            if (bean != null && bean.getCode() >= 0 && bean.getData() != null) {
                tvAccount.setText(String.valueOf(bean.getData().getUId()));
                tvNickname.setText(bean.getData().getUNick());
                tvQq.setText(bean.getData().getQQ());
                tvWx.setText(bean.getData().getWeChat());
                tvSignature.setText(bean.getData().getSign());
                tvSex.setText(bean.getData().getSex() == 1 ? "男" : "女");
                tvPhone.setText(bean.getData().getPhone());
                // Mirrors the fetched values into the application-wide bean so other code reading
                // it sees the same profile. The sex code is narrowed to a byte.
                UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
                userInfoBean.setHeadUrl(bean.getData().getHead());
                userInfoBean.setUnickName(bean.getData().getUNick());
                userInfoBean.setCidiography(bean.getData().getSign());
                userInfoBean.setQq(bean.getData().getQQ());
                userInfoBean.setWx(bean.getData().getWeChat());
                userInfoBean.setUserSex((byte) bean.getData().getSex());
            }
        }

        @Override
        protected void onUploadUserInfoSuccess(EditUserInfoBean bean) {
            if (bean != null && bean.getCode() >= 0) {
                Toast.makeText(ModifyUserInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                // The toast depends only on the code; the bean update also needs data.
                if (bean.getData() != null) {
                    UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
                    userInfoBean.setUnickName(bean.getData().getUNick());
                    userInfoBean.setCidiography(bean.getData().getSign());
                    userInfoBean.setQq(bean.getData().getQQ());
                    userInfoBean.setWx(bean.getData().getWeChat());
                    userInfoBean.setUserSex((byte) bean.getData().getSex());
                }

                // Posted as a plain string on the default EventBus, so only subscribers that
                // accept String events and check for this exact text react to it.
                EventBus.getDefault().post("refresh_user_info");
                uploadFlag++;
                // 未选择新头像时第一次保存成功即结束此界面,否则要等头像上传完毕后才能结束此界面
                if ((uploadFlag == 1 && TextUtils.isEmpty(base64img)) || uploadFlag == 2) {
                    if (getActivity() != ModifyUserInfoActivity.this)
                        ModifyUserInfoActivity.this.finish();
                }
            }
        }

        @Override
        protected void onUploadHeadSuccess(UploadHeadBean bean) {
            if (bean != null && bean.getCode() >= 0) {
                // Status 0 shows the pending label (待审核) and -1 the rejected label (审核不通过); any
                // other value hides it.
                if (bean.getStatus() == 0) {
                    tvAuditing.setVisibility(View.VISIBLE);
                    tvAuditing.setText("待审核");
                } else if (bean.getStatus() == -1) {
                    tvAuditing.setVisibility(View.VISIBLE);
                    tvAuditing.setText("审核不通过");
                } else {
                    tvAuditing.setVisibility(View.GONE);
                }
                // getImg() has to hold a comma-prefixed Base64 string; otherwise stringToBitmap
                // returns null and the head view is cleared.
                ivHead.setImageBitmap(stringToBitmap(bean.getImg()));
                uploadFlag++;
                if (uploadFlag == 2) {
                    if (getActivity() != ModifyUserInfoActivity.this)
                        ModifyUserInfoActivity.this.finish();
                }
            }
        }
    };

    /**
     * Collects the full profile from the labels, maps the sex text back to 1 or 0, and sends it.
     * The sex picker does the same collection inline.
     */
    private void uploadUserInfo() {
        String nickname = tvNickname.getText().toString();
        String signature = tvSignature.getText().toString();
        String qq = tvQq.getText().toString();
        String wx = tvWx.getText().toString();
        int sex = TextUtils.equals(tvSex.getText().toString(), "男") ? 1 : 0;
        String phone = tvPhone.getText().toString();
        commonService.uploadUserInfo(getActivity(), nickname, signature, sex,
                qq, wx, phone);
    }

    @OnClick({R.id.ll_head, R.id.ll_nickname, R.id.ll_phone, R.id.ll_qq, R.id.ll_wx,
            R.id.ll_sex, R.id.ll_signature})
    public void onViewClicked(View view) {
        Bundle bundle;
        // Nickname, QQ, wx and phone all open ModifyNicknameActivity with request 1001. The type
        // extra (0, 1, 2 or 3) selects the field, and on return the result code tells the four
        // apart. Every bundle carries all current fields.
        switch (view.getId()) {
            case R.id.ll_head:  //头像
                // The holder and the popup are built lazily on the first tap and then reused.
                // Creating the holder also creates the permission-note holder that its buttons
                // depend on.
                if (changeHeadViewHolder == null)
                    changeHeadViewHolder = new ChangeHeadViewHolder();
                if (changeHeadEasyPop == null) {
                    changeHeadEasyPop = new EasyPopup(getActivity());
                    changeHeadEasyPop.setAnimationStyle(R.style.the_up_bottom_animation)
                            .setContentView(changeHeadViewHolder.getChangeHeadView())
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setFocusAndOutsideEnable(true)
                            .setBackgroundDimEnable(true)
                            .createPopup();
                }
                changeHeadEasyPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_nickname:  //昵称
                bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("nickname", tvNickname.getText().toString());
                bundle.putString("sign", tvSignature.getText().toString());
                bundle.putString("qq", tvQq.getText().toString());
                bundle.putString("wx", tvWx.getText().toString());
                bundle.putString("phone", tvPhone.getText().toString());
                bundle.putInt("sex", TextUtils.equals(tvSex.getText().toString(),
                        "男") ? 1 : 0);
                RedirectUtils.startActivityForResult(this, ModifyNicknameActivity.class, bundle, 1001);
                break;
            // Signature has its own screen and request code 1003, and its bundle has no type
            // extra.
            case R.id.ll_signature: //个性签名
                bundle = new Bundle();
                bundle.putString("nickname", tvNickname.getText().toString());
                bundle.putString("sign", tvSignature.getText().toString());
                bundle.putString("qq", tvQq.getText().toString());
                bundle.putString("wx", tvWx.getText().toString());
                bundle.putString("phone", tvPhone.getText().toString());
                bundle.putInt("sex", TextUtils.equals(tvSex.getText().toString(),
                        "男") ? 1 : 0);
                RedirectUtils.startActivityForResult(getActivity(), ModifySignatureActivity.class, bundle, 1003);
                break;
            case R.id.ll_qq:    //QQ
                bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("nickname", tvNickname.getText().toString());
                bundle.putString("sign", tvSignature.getText().toString());
                bundle.putString("qq", tvQq.getText().toString());
                bundle.putString("wx", tvWx.getText().toString());
                bundle.putString("phone", tvPhone.getText().toString());
                bundle.putInt("sex", TextUtils.equals(tvSex.getText().toString(),
                        "男") ? 1 : 0);
                RedirectUtils.startActivityForResult(this, ModifyNicknameActivity.class, bundle, 1001);
                break;
            case R.id.ll_wx:    //微信
                bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("nickname", tvNickname.getText().toString());
                bundle.putString("sign", tvSignature.getText().toString());
                bundle.putString("qq", tvQq.getText().toString());
                bundle.putString("wx", tvWx.getText().toString());
                bundle.putString("phone", tvPhone.getText().toString());
                bundle.putInt("sex", TextUtils.equals(tvSex.getText().toString(),
                        "男") ? 1 : 0);
                RedirectUtils.startActivityForResult(this, ModifyNicknameActivity.class, bundle, 1001);
                break;
            case R.id.ll_sex:   //性别
                // The list is set before each show, so the picker always offers the two options
                // built in initView.
                sexOptions.setPicker(sexOptionsList);
                sexOptions.show();
                break;
            case R.id.ll_phone: //手机号
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("nickname", tvNickname.getText().toString());
                bundle.putString("sign", tvSignature.getText().toString());
                bundle.putString("qq", tvQq.getText().toString());
                bundle.putString("wx", tvWx.getText().toString());
                bundle.putString("phone", tvPhone.getText().toString());
                bundle.putInt("sex", TextUtils.equals(tvSex.getText().toString(),
                        "男") ? 1 : 0);
                RedirectUtils.startActivityForResult(this, ModifyNicknameActivity.class, bundle, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first and for every result so the image picker can handle its own request
        // codes; the checks below match only 1001 and 1003.
        imagePickerUtils.onActivityResult(requestCode, resultCode, data);
        // The signature screen answers with RESULT_OK, while the 1001 screen answers with 2003 for
        // the nickname, 2004 for QQ, 2005 for wx or 2006 for the phone. Example: tapping the QQ
        // row sends type 1 with request 1001, and a returned 2004 puts the qq extra into tvQq.
        // These results only update labels; nothing is uploaded here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) { //个性签名
            String sign = data.getStringExtra("sign");
            tvSignature.setText(sign);
        } else if (resultCode == 2003 && requestCode == 1001) { // 昵称
            String nickname = data.getStringExtra("nickname");
            tvNickname.setText(nickname);
        } else if (resultCode == 2004 && requestCode == 1001) { // QQ
            String qq = data.getStringExtra("qq");
            tvQq.setText(qq);
        } else if (resultCode == 2005 && requestCode == 1001) { // 微信
            String wx = data.getStringExtra("wx");
            tvWx.setText(wx);
        } else if (resultCode == 2006 && requestCode == 1001) { // 手机号码
            String phone = data.getStringExtra("phone");
            tvPhone.setText(phone);
        }
    }

    //从Uri中获取Bitmap
    private Bitmap getBitmapFromUri(Uri uri) {
        try {
            // Any exception, such as an unreadable Uri, is logged and turned into null, which
            // callers treat as no image.
            return MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //bitmap到字符串
    public String Bitmap2StrByBase64(Bitmap bit) {
        if (bit == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect. Base64.DEFAULT then adds line
        // breaks to the encoded text.
        bit.compress(Bitmap.CompressFormat.PNG, 80, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    //字符串到bitmap
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            // Decodes only the second comma-separated part, as after a data-URL prefix. With no
            // comma, or a null input, the exception is caught and logged, and null is returned.
            String split = string.split(",")[1];
            byte[] bitmapArray = Base64.decode(split, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate, after the superclass teardown.
        unbinder.unbind();
    }


    /**
     * Popup content for picking a new head image. Each button starts the picker, shows the
     * permission note, and then dismisses this popup.
     */
    class ChangeHeadViewHolder {
        private final View changeHeadView;
        @BindView(R.id.tv_camera)
        TextView tvCamera;
        @BindView(R.id.tv_album)
        TextView tvAlbum;
        @BindView(R.id.tv1)
        TextView tv1;

        public ChangeHeadViewHolder() {
            changeHeadView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_change_head, null);
            // Created here because onViewClicked uses getPermissionNoteViewHolder without a null
            // check.
            if (getPermissionNoteViewHolder == null)
                getPermissionNoteViewHolder = new GetPermissionNoteViewHolder();
            ButterKnife.bind(this, changeHeadView);
        }

        public View getChangeHeadView() {
            return changeHeadView;
        }

        @OnClick({R.id.tv_camera, R.id.tv_album, R.id.tv_close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_camera: //相机
                    // The note popup is built once and shared by the camera and album branches.
                    // The only difference is its vertical offset: 0 here and 20 for the album.
                    imagePickerUtils.start(true);
                    if (getPermissionNoteEasyPop == null) {
                        getPermissionNoteEasyPop = new EasyPopup(getActivity());
                        getPermissionNoteEasyPop.setAnimationStyle(R.style.the_up_bottom_animation)
                                .setContentView(getPermissionNoteViewHolder.getPermissionNoteView())
                                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .setFocusAndOutsideEnable(true)
                                .setBackgroundDimEnable(true)
                                .createPopup();
                    }
                    getPermissionNoteEasyPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
                    break;
                case R.id.tv_album: //相册
                    imagePickerUtils.start(false);
                    if (getPermissionNoteEasyPop == null) {
                        getPermissionNoteEasyPop = new EasyPopup(getActivity());
                        getPermissionNoteEasyPop.setAnimationStyle(R.style.the_up_bottom_animation)
                                .setContentView(getPermissionNoteViewHolder.getPermissionNoteView())
                                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .setFocusAndOutsideEnable(true)
                                .setBackgroundDimEnable(true)
                                .createPopup();
                    }
                    getPermissionNoteEasyPop.showAtLocation(llRoot, Gravity.CENTER, 0, 20);
                    break;
            }
            // Runs for every click, including tv_close, which has no case and so only dismisses.
            if (changeHeadEasyPop != null && changeHeadEasyPop.isShowing())
                changeHeadEasyPop.dismiss();
        }
    }

    /**
     * Inflates the permission explanation and sets its text once; the single note popup reuses
     * this view.
     */
    class GetPermissionNoteViewHolder {
        private final View getPermissionNoteView;
        @BindView(R.id.tv_note)
        TextView tvNote;

        public GetPermissionNoteViewHolder() {
            getPermissionNoteView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_get_permission_note, null);
            ButterKnife.bind(this, getPermissionNoteView);
            tvNote.setText("权限使用说明:\n用于使用相机拍摄的照片，或相册更换头像功能");
        }

        public View getPermissionNoteView() {
            return getPermissionNoteView;
        }
    }


    /**
     * Nickname popup content. The current nickname label is copied at construction, so a holder
     * built earlier shows the value from that moment.
     */
    class ChangeNameViewHolder {
        private final View changeNameView;
        @BindView(R.id.tv_close)
        ImageView tvClose;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.edt_new_name)
        EditText edtNewName;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_old_name)
        TextView tvOldName;

        public ChangeNameViewHolder() {
            changeNameView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_change_name, null);
            ButterKnife.bind(this, changeNameView);
            tvOldName.setText(tvNickname.getText());
        }

        public View getChangeNameView() {
            return changeNameView;
        }

        @OnClick({R.id.tv_confirm, R.id.tv_close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    String name = edtNewName.getText().toString();
                    // An empty name only shows a toast; the label keeps its value, and the popup
                    // still closes below.
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(ModifyUserInfoActivity.this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        tvNickname.setText(name);
                    }
                    break;
            }
            // Close has no case and comes straight here. The null check is needed because this
            // class never creates changeNameEasyPop itself.
            if (changeNameEasyPop != null && changeNameEasyPop.isShowing())
                changeNameEasyPop.dismiss();
        }
    }

    /**
     * QQ popup content. Confirm copies the input into tvQq without checks, so an empty input
     * blanks the label.
     */
    class ChangeQQViewHolder {
        private final View changeQQView;
        @BindView(R.id.tv_close)
        ImageView tvClose;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.edt_qq)
        EditText edtQq;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;

        public ChangeQQViewHolder() {
            changeQQView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_change_qq, null);
            ButterKnife.bind(this, changeQQView);
        }

        public View getChangeQQView() {
            return changeQQView;
        }

        @OnClick({R.id.tv_confirm, R.id.tv_close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    String qq = edtQq.getText().toString();
                    tvQq.setText(qq);
                    break;
            }
            // Close has no case and only reaches this dismissal, which needs changeQQEasyPop to
            // have been set elsewhere.
            if (changeQQEasyPop != null && changeQQEasyPop.isShowing())
                changeQQEasyPop.dismiss();
        }
    }

    /**
     * wx popup content. Confirm copies the input into tvWx as-is, including empty text, and
     * nothing is uploaded here.
     */
    class ChangeWXViewHolder {
        private final View changeWxView;
        @BindView(R.id.tv_close)
        ImageView tvClose;
        @BindView(R.id.edt_wx)
        EditText edtWx;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;

        public ChangeWXViewHolder() {
            changeWxView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.dialog_change_wx, null);
            ButterKnife.bind(this, changeWxView);
        }

        public View getChangeWxView() {
            return changeWxView;
        }

        @OnClick({R.id.tv_confirm, R.id.tv_close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    String wx = edtWx.getText().toString();
                    tvWx.setText(wx);
                    break;
            }
            // As in the other holders, the popup field is checked for null because this class does
            // not create it.
            if (changeWxEasyPop != null && changeWxEasyPop.isShowing())
                changeWxEasyPop.dismiss();
        }
    }

}
