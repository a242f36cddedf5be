/*
 * Shows the progress of one loan application. It fills a header of text rows from a record passed
 * in the launching intent, then loads a progress page into a WebView. getLayoutId, bindViews,
 * initData, initListeners and unbindViews override hooks of the base activity, and the views must
 * be bound before initData or the listeners touch them. The isJigou intent flag chooses the row
 * labels, what the handler and phone rows show, which id is sent to the page, and the data type in
 * the page address. Two rows open detail screens, and the back image closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;
import cn.garnetro.rongxie.rx99dai.entity.ShenpiXiangqingResponse;

import java.util.HashMap;
import java.util.Map;

public class HelpLoanJinduActivity extends BaseActivity {



    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_shenqing_shijian)
    TextView mTvShenqingShijian;
    @Bind(R.id.tv_shenqing_chengshi)
    TextView mTvShenqingChengshi;
    @Bind(R.id.tv_shenqing_jine)
    TextView mTvShenqingJine;
    @Bind(R.id.tv_daikuan_qixian)
    TextView mTvDaikuanQixian;
    @Bind(R.id.rl_xiangxi_xinxi)
    RelativeLayout mRlXiangxiXinxi;
    @Bind(R.id.tv_shouliren)
    TextView mTvShouliren;
    @Bind(R.id.tv_dianhua)
    TextView mTvDianhua;
    @Bind(R.id.wv_jindu)
    WebView mWvJindu;
    @Bind(R.id.iv_xiangxi_xinxi)
    ImageView mIvXiangxiXinxi;
    @Bind(R.id.rl_shenqing_cailiao)
    RelativeLayout mRlShenqingCailiao;
    @Bind(R.id.tv_jigou)
    TextView mTvJigou;
    @Bind(R.id.tv_jigou_chanping)
    TextView mTvJigouChanping;

    /**
     * Holds the "mdid" extra; it is the page id when isJigou is false, and it is always the id
     * given to the credit detail screen.
     */
    private String mdId;
    private String loanType;
    /**
     * Read once in initData and then used to choose labels, the page id and the page data type.
     */
    private boolean isJigou;
    private String buyId;
    private String product;
    /**
     * Deserialized from the "bean" extra and later forwarded as "row"; the row listeners that use
     * it can only fire after initData has set it.
     */
    private HelpLoanJinduResponse.RowsBean loanRecord;
    private ShenpiXiangqingResponse approvalDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_jindu;
    }

    @Override
    protected void bindViews() {



 // The generated binder fills every @Bind field here; unbindViews reverses it.
 ButterKnife.bind(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {

        mTvTitlebarTitle.setText("贷款审批进度");
        Intent intent = getIntent();
        mdId = intent.getStringExtra("mdid");
        loanType = intent.getStringExtra("dktype");
        String id = intent.getStringExtra("id");
        isJigou = intent.getBooleanExtra("isJigou",false);
        product = intent.getStringExtra("chanpin");
        buyId = intent.getStringExtra("buyid");
        if(isJigou){
        }
        // The cast assumes the launcher stored a HelpLoanJinduResponse.RowsBean under "bean"; if
        // it stored another type, this line throws ClassCastException.
        loanRecord = (HelpLoanJinduResponse.RowsBean) intent.getExtras().getSerializable("bean");
        // When assertions are disabled this check does nothing, so a missing record reaches the
        // next line as null and the getter call throws.
        assert loanRecord != null;
        String shenqingshijian = loanRecord.getXAddTime();
        String shenqingchengshi = loanRecord.getCity();
        double shenqingjine = loanRecord.getDkje();
        int shenqingqixian = loanRecord.getCreditperiodType();
        Object shouliren = loanRecord.getTrueName();
        Object dianhua = loanRecord.getMobile1();

        mTvShenqingShijian.setText(shenqingshijian);
        mTvShenqingChengshi.setText(shenqingchengshi);
        // The amount is a double, so concatenation keeps the decimal: a value of 5 shows as "5.0"
        // followed by the unit suffix. A period of 12 shows as "12" followed by the month suffix.
        mTvShenqingJine.setText(shenqingjine + "万");
        mTvDaikuanQixian.setText(shenqingqixian + "个月");

        if (isJigou) {
            mTvJigou.setText("机构");
            mTvJigouChanping.setText("产品");
            Object buyname = loanRecord.getBuyName();
            // Concatenating with "" turns a null buy name into the text "null" rather than
            // throwing.
            mTvShouliren.setText(buyname+"");
            mTvDianhua.setText(product);
        } else {
            // Only the handler name is tested: when it is null, both rows show the same
            // placeholder; when it is present, a null phone value is shown as "null".
            if (shouliren == null) {
                mTvShouliren.setText("暂未受理");
                mTvDianhua.setText("暂未受理");
            }else {
                mTvShouliren.setText(shouliren+"");
                mTvDianhua.setText(dianhua+"");
            }
        }
        // Organisation records use the "id" extra for the page; other records use mdId.
        if(isJigou){
            loadProgressUrl(id);
        }else{
            loadProgressUrl(mdId);
        }

    }

    /**
     * Reads the user token from the application properties and builds the page address from a data
     * type, the id and that token. The data type is cps when isJigou is true and cpa otherwise;
     * for example, id "42" with isJigou true sends datatype=cps&id=42.
     */
    private void loadProgressUrl(String id) {

                RxApplication rxApplication = RxApplication.getInstance();
                String token = rxApplication.getProperty("user.token_user");
                String url;
                if(isJigou){
                    url = "https://server.example/ioscpa.aspx?datatype=cps&id="+id+"&token="+token;
                }else{
                    url = "https://server.example/ioscpa.aspx?datatype=cpa&id="+id+"&token="+token;
                }

                mWvJindu.loadUrl(url);


    }

    @Override
    protected void initListeners() {
        // The detail-info row opens the credit detail screen.
        mRlXiangxiXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreditDetail();
            }
        });

        mRlShenqingCailiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application's own details: credit (94) or mortgage (95), both read "row".
                Intent intent = new Intent(HelpLoanJinduActivity.this, loanRecord.getDkType() == 95
                        ? DiyaXiangqingActivity.class : ShenpiXiangqingActivity.class);
                // The same record received under "bean" is passed on under "row", whichever detail
                // screen was chosen.
                intent.putExtra("row", loanRecord);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        });
    }

    // 信用详情
    final void  openCreditDetail(){
        // Whatever the value of isJigou, mdId is sent as "id" and the screen is opened with the
        // enter and exit animations.
        Intent intent = new Intent(HelpLoanJinduActivity.this,XinyongDKXiangqingActivity.class);
        if(isJigou){
            intent.putExtra("id",mdId);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
        }else{
            intent.putExtra("id",mdId);//信用贷款记录id
            startActivity(intent);
            overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
        }
    }

    private void buildInfoUrl() {
        RxApplication rxApplication = RxApplication.getInstance();
        String token = rxApplication.getProperty("user.token_user");
        Map<String,String> params = new HashMap<>();
        params.put("type","getxdjlmdxx");
        params.put("token",token);
        params.put("id",mdId);

        String url = "http://server.example/zizhi.aspx?type=getxdjlmdxx&token="+token+"&id="+mdId;

    }

    @Override
    protected void unbindViews() {

        // Clears the view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                // Called right after finish, this sets the closing transition to the reverse
                // animation pair.
                overridePendingTransition(R.anim.anim_enter2,R.anim.anim_exit2);
                break;
        }
    }
}
