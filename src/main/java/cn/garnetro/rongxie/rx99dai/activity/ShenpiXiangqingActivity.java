/*
 * Shows a read-only detail page for one loan application record, passed in through the launching
 * Intent's extras under the key "row". initData reads that HelpLoanJinduResponse.RowsBean section
 * by section and turns its numeric codes into labelled Chinese text lines. It makes optional rows
 * visible only when the matching value is present or the job type needs them, and showSalaryForm
 * fills the salary rows for the two job types that use them. The bound fields are null until
 * bindViews runs and again after unbindViews, so all view work has to fall between those calls.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;

import java.text.SimpleDateFormat;

/**
 * Overrides BaseActivity's hooks for the layout id, view binding, listener setup and data loading.
 */
public class ShenpiXiangqingActivity extends BaseActivity {

    /**
     * ButterKnife's generated binder writes these fields directly, so they must not be private;
     * renaming one also means its binder entry must match.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;                  // 返回
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;          // 详细信息
    @Bind(R.id.tv_daikuan_xuqiu)
    TextView mTvDaikuanXuqiu;           // 贷款需求
    @Bind(R.id.tv_shenqing_shijian)
    TextView mTvShenqingShijian;        // 申请时间
    @Bind(R.id.tv_geren_qingkuang)
    TextView mTvGerenQingkuang;         // 个人情况
    @Bind(R.id.tv_suozaidi)
    TextView mTvSuozaidi;               // 所在地
    @Bind(R.id.tv_xinyong_qingkuang)
    TextView mTvXinyongQingkuang;       // 信用情况
    @Bind(R.id.tv_zhiye)
    TextView mTvZhiye;                  // 职业
    @Bind(R.id.tv_gongzuo_shijian)      // 工作时间
    TextView mTvGongzuoShijian;
    @Bind(R.id.iv_gongzuoshijian)
    ImageView mIvGongzuoshijian;
    @Bind(R.id.tv_gongzi_xingshi)
    TextView mTvGongziXingshi;          // 工资形式
    @Bind(R.id.iv_gongzi_xingshi)
    ImageView mIvGongziXingshi;
    @Bind(R.id.tv_daka_gongzi)
    TextView mTvDakaGongzi;             // 打卡工资
    @Bind(R.id.iv_daka_gongzi)
    ImageView mIvDakaGongzi;
    @Bind(R.id.tv_xianjin_gongzi)
    TextView mTvXianjinGongzi;          // 现金工资
    @Bind(R.id.iv_xianjin_gongzi)
    ImageView mIvXianjinGongzi;
    @Bind(R.id.tv_zhucedi)
    TextView mTvZhucedi;                // 注册地
    @Bind(R.id.iv_zhucedi)
    ImageView mIvZhucedi;
    @Bind(R.id.tv_yingye_zhizhao)
    TextView mTvYingyeZhizhao;          // 经营所在地
    @Bind(R.id.iv_yingye_zhizhao)
    ImageView mIvYingyeZhizhao;
    /**
     * initData fills this row from housezf, the house payment status, not from any registration
     * time.
     */
    @Bind(R.id.tv_zhuce_shijian)
    TextView mTvZhuceShijian;           // 房产付款情况
    @Bind(R.id.iv_zhuce_shijian)
    ImageView mIvZhuceShijian;
    @Bind(R.id.tv_duigong_liushui)
    TextView mTvDuigongLiushui;         // 对公流水
    @Bind(R.id.iv_duigong_liushui)
    ImageView mIvDuigongLiushui;
    @Bind(R.id.tv_geren_daka)
    TextView mTvGerenDaka;              //个人流水
    @Bind(R.id.iv_geren_daka)
    ImageView mIvGerenDaka;
    @Bind(R.id.tv_shebao)
    TextView mTvShebao;                 // 社保
    @Bind(R.id.tv_gongjijin)
    TextView mTvGongjijin;              // 公积金
    @Bind(R.id.tv_xinyongka)
    TextView mTvXinyongka;              // 信用卡
    @Bind(R.id.tv_baoxian)
    TextView mTvBaoxian;                // 保险
    @Bind(R.id.tv_siche)
    TextView mTvSiche;                  // 私车
    @Bind(R.id.tv_fangchan)
    TextView mTvFangchan;               // 房产
    @Bind(R.id.tv_baoxian_shijian)      // 保险时间
    TextView mTvBaoxianShijian;
    @Bind(R.id.iv_baoxian_shijian)
    ImageView mIvBaoxianShijian;
    @Bind(R.id.tv_che_fukuan)           // 车付款
    TextView mTvCheFukuan;
    @Bind(R.id.iv_che_fukuan)
    ImageView mIvCheFukuan;
    @Bind(R.id.tv_shangpai_dengjiri)    // 上牌登记日
    TextView mTvShangpaiDengjiri;
    @Bind(R.id.iv_shangpai_dengjiri)
    ImageView mIvShangpaiDengjiri;
    @Bind(R.id.tv_wenhua)
    TextView mTvWenhua;                 // 文化
    @Bind(R.id.iv_wenhua)
    ImageView mIvWenhua;
    @Bind(R.id.tv_xuyaoqian)            // 需要钱
    TextView mTvXuyaoqian;
    @Bind(R.id.iv_xuyaoqian)
    ImageView mIvXuyaoqian;
    @Bind(R.id.tv_yongtu)
    TextView mTvYongtu;                 // 用途
    @Bind(R.id.iv_yongtu)
    ImageView mIvYongtu;
    /**
     * This is the only optional row with no ImageView bound beside it, so initData shows the text
     * alone.
     */
    @Bind(R.id.tv_hunyin)
    TextView mTvHunyin;                 // 婚姻


    /**
     * The layout must declare every id bound above, because the generated binder looks each one up
     * as required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_xiangqing;
    }

    @Override
    protected void bindViews() {
        // Must run before initData, since until then every @Bind field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        // Nulls all bound fields through the generated binder, so no view access may follow this.
        ButterKnife.unbind(this);
    }

    /**
     * Fills every row from one record in a fixed order of independent sections. In most sections a
     * code outside the known set writes only the label. Sections whose source value is null leave
     * their row's visibility and text as the layout defines them.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("详细信息");
        // getExtras returns null when the Intent carries no extras, and the cast expects the
        // Serializable under "row" to be a RowsBean. The launcher must therefore supply one, or
        // this line throws.
        Bundle extras = getIntent().getExtras();
        HelpLoanJinduResponse.RowsBean row = (HelpLoanJinduResponse.RowsBean) extras.getSerializable("row");
        assert row != null;
        int dkType = row.getDkType();
        double dkje = row.getDkje();
        int creditperiodType = row.getCreditperiodType();
        // Example: dkType 94, dkje 5.0 and creditperiodType 12 give "贷款需求 :  信用贷款  贷款5.0万  12个月".
        // Because dkje is a double, whole amounts still print with ".0". Any dkType other than 94
        // or 95 leaves this row's text unchanged.
        if (dkType == 94) {
            mTvDaikuanXuqiu.setText("贷款需求 :  信用贷款  贷款" + dkje + "万  " + creditperiodType + "个月");
        } else if (dkType == 95) {
            mTvDaikuanXuqiu.setText("贷款需求 :  抵押贷款  贷款" + dkje + "万  " + creditperiodType + "个月");
        }
        String xAddTime = row.getXAddTime();
        mTvShenqingShijian.setText("申请时间 :  " + xAddTime);
        String name = row.getName();
        int sex = row.getSex();
        int age = row.getAge();
        // Only sex codes 0 and 1 write this row. An age of 0 drops the age part, so sex 1 with age
        // 0 shows the name followed by 女 only.
        if (sex == 0) {
            if (age != 0) {
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 男  " + age + "岁");
            } else {
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 男  ");
            }
        } else if (sex == 1) {
            if (age != 0) {
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 女  " + age + "岁");
            } else {
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 女  ");
            }
        }
        String city = row.getCity();
        int hujiFlag = row.getHujiFlag();
        // hujiFlag 0 or 1 appends the household registration status; any other value shows the
        // city alone.
        if (hujiFlag == 0) {
            mTvSuozaidi.setText("所在地 :  " + city + "  本地户籍");
        } else if (hujiFlag == 1) {
            mTvSuozaidi.setText("所在地 :  " + city + "  外地户籍");
        } else {
            mTvSuozaidi.setText("所在地 :  " + city);
        }
        int creditRecord = row.getCreditRecord();
        // creditRecord codes 203 to 206 map to four credit history descriptions, from none to
        // repeated overdue records.
        if (creditRecord == 203) {
            mTvXinyongQingkuang.setText("信用情况 :  无信用记录");
        } else if (creditRecord == 204) {
            mTvXinyongQingkuang.setText("信用情况 :  信用记录良好");
        } else if (creditRecord == 205) {
            mTvXinyongQingkuang.setText("信用情况 :  有少数逾期信用记录");
        } else if (creditRecord == 206) {
            mTvXinyongQingkuang.setText("信用情况 :  有多次逾期信用记录");
        } else {
            // Any creditRecord outside 203–206 shows the label alone; the later rows still fill.
            mTvXinyongQingkuang.setText("信用情况 :  ");
        }
        // 职业信息部分
        int jobType = row.getJobType();
        // Each job type makes its own optional rows visible. Rows a branch never touches keep the
        // layout's visibility, so the job code decides which sections appear at all.
        if (jobType == 208) {           // 企业主
            mTvZhiye.setText("职业 :  企业主");
            int addess = row.getAddess();
            Object xregistTime = row.getXregistTime();
            row.getIsCompany();

            mTvZhucedi.setVisibility(View.VISIBLE);
            mIvZhucedi.setVisibility(View.VISIBLE);

            // For job type 208 the licence row is always made visible. addess picks local (0) or
            // non-local (1), and a non-null xregistTime is appended through its string form with "
            // 注册". Any other addess leaves the now-visible row with the layout's text.
            if (addess == 0) {          // 营业执照所在地本地
                if (xregistTime == null) {
                    mTvZhucedi.setText("营业执照 :  有营业执照  本地  ");
                } else {
                    mTvZhucedi.setText("营业执照 :  有营业执照  本地  " + xregistTime + " 注册");
                }
            } else if (addess == 1) {   // 营业执照所在地外地
                if (xregistTime == null) {
                    mTvZhucedi.setText("营业执照 :  有营业执照  外地  ");
                } else {
                    mTvZhucedi.setText("营业执照 :  有营业执照  外地  " + xregistTime + " 注册");
                }
            }
            double cardAccountMin = row.getCardAccountMin();
            double cashAccountMin = row.getCashAccountMin();
            // A row becomes visible only for a non-zero amount, but both texts are set either way.
            // Example: cardAccountMin 8000 shows "对公账户流水 :  8000.0 元/月".
            if (cardAccountMin != 0) {
                mTvDuigongLiushui.setVisibility(View.VISIBLE);
                mIvDuigongLiushui.setVisibility(View.VISIBLE);
            }
            if (cashAccountMin != 0) {
                mTvGerenDaka.setVisibility(View.VISIBLE);
                mIvGerenDaka.setVisibility(View.VISIBLE);
            }
            mTvDuigongLiushui.setText("对公账户流水 :  " + cardAccountMin + " 元/月");
            mTvGerenDaka.setText("个人打卡工资 :  " + cashAccountMin + " 元/月");
        } else if (jobType == 209) {                                            // 个体户
            mTvZhiye.setText("职业 :  个体户");
            final int addess = row.getAddess();
            Object isCompany = row.getIsCompany();
            Object xregistTime = row.getXregistTime();
            double cardAccountMin = row.getCardAccountMin();
            double cashAccountMin = row.getCashAccountMin();

            mTvZhucedi.setVisibility(View.VISIBLE);
            mIvZhucedi.setVisibility(View.VISIBLE);
            // 个体户
            if (addess == 0) {          // 经营地本地
                if (isCompany == null) {
                    mTvZhucedi.setText("营业执照 :  无营业执照");
                    mTvYingyeZhizhao.setVisibility(View.VISIBLE);
                    mIvYingyeZhizhao.setVisibility(View.VISIBLE);
                    mTvYingyeZhizhao.setText("经营所在地 :  本地");
                } else {
                    // isCompany is parsed from its string form, so either a number or a numeric
                    // string works. For example, "0" or 0.0 takes the licence path and "1" takes
                    // the no-licence path; a non-numeric value throws NumberFormatException.
                    double parseDouble = Double.parseDouble(String.valueOf(isCompany));
                    if (parseDouble != 0) {
                        mTvZhucedi.setText("营业执照 :  无营业执照");
                        mTvYingyeZhizhao.setVisibility(View.VISIBLE);
                        mIvYingyeZhizhao.setVisibility(View.VISIBLE);
                        mTvYingyeZhizhao.setText("经营所在地 :  本地");
                    } else {
                        if (xregistTime == null) { // 营业执照所在地本地
                            mTvZhucedi.setText("营业执照 :  有营业执照  本地  ");
                        } else {
                            mTvZhucedi.setText("营业执照 :  有营业执照  本地  " + xregistTime + " 注册");
                        }
                        mTvDuigongLiushui.setVisibility(View.VISIBLE);
                        mIvDuigongLiushui.setVisibility(View.VISIBLE);
                        mTvDuigongLiushui.setText("对公账户流水 :  " + cardAccountMin + " 元/月");
                    }
                }
            } else if (addess == 1) {   // 营业执照所在地外地
                // Mirrors the local branch with 外地 in place of 本地; an addess other than 0 or 1
                // skips the licence text and only the personal flow row below is filled.
                if (isCompany == null) {
                    mTvZhucedi.setText("营业执照 :  无营业执照");
                    mTvYingyeZhizhao.setVisibility(View.VISIBLE);
                    mIvYingyeZhizhao.setVisibility(View.VISIBLE);
                    mTvYingyeZhizhao.setText("经营所在地 :  外地");
                } else {
                    double parseDouble = Double.parseDouble(String.valueOf(isCompany));
                    if (parseDouble != 0) {
                        mTvZhucedi.setText("营业执照 :  无营业执照");
                        mTvYingyeZhizhao.setVisibility(View.VISIBLE);
                        mIvYingyeZhizhao.setVisibility(View.VISIBLE);
                        mTvYingyeZhizhao.setText("经营所在地 :  外地");
                    } else {
                        if (xregistTime == null) {
                            mTvZhucedi.setText("营业执照 :  有营业执照  外地  ");
                        } else {
                            mTvZhucedi.setText("营业执照 :  有营业执照  外地  " + xregistTime + " 注册");
                        }
                        if (cardAccountMin != 0) {
                            mTvDuigongLiushui.setVisibility(View.VISIBLE);
                            mIvDuigongLiushui.setVisibility(View.VISIBLE);
                        }
                        mTvDuigongLiushui.setVisibility(View.VISIBLE);
                        mIvDuigongLiushui.setVisibility(View.VISIBLE);
                        mTvDuigongLiushui.setText("对公账户流水 :  " + cardAccountMin + " 元/月");
                    }
                }
            }
            // The personal bank flow row is shown for every job type 209 applicant, whatever
            // addess or isCompany hold, even when the amount is 0.0.
            mTvGerenDaka.setVisibility(View.VISIBLE);
            mIvGerenDaka.setVisibility(View.VISIBLE);
            mTvGerenDaka.setText("个人银行流水 :  " + cashAccountMin + " 元/月");

        } else if (jobType == 210) {        // 上班族
            mTvZhiye.setText("职业 :  上班族");
            int jobTimeType = row.getJobTimeType();
            mTvGongzuoShijian.setVisibility(View.VISIBLE);
            mIvGongzuoshijian.setVisibility(View.VISIBLE);
            // Codes 217 to 220 map to tenure bands at the current company; any other code shows
            // the label alone, but the row stays visible.
            if (jobTimeType == 217) {
                mTvGongzuoShijian.setText("现公司工作时间 :  0-3 个月");
            } else if (jobTimeType == 218) {
                mTvGongzuoShijian.setText("现公司工作时间 :  3-6 个月");
            } else if (jobTimeType == 219) {
                mTvGongzuoShijian.setText("现公司工作时间 :  6-12 个月");
            } else if (jobTimeType == 220) {
                mTvGongzuoShijian.setText("现公司工作时间 :  1 年以上");
            } else {
                mTvGongzuoShijian.setText("现公司工作时间 :  ");
            }
            // The salary rows are shared with the 211 branch, so both job types depend on how
            // showSalaryForm handles salaryType.
            showSalaryForm(row);
        } else if (jobType == 211) {        // 无固定职业
            mTvZhiye.setText("职业 :  无固定职业");
            showSalaryForm(row);
        } else if (jobType == 445) {
            mTvZhiye.setText("职业 :  大学生");
        } else {
            mTvZhiye.setText("职业 :  ");
        }

        // 社保，公积金
        int shebao = row.getShebao();
        // shebao codes 301 to 303 cover company-paid, self-paid and no social insurance; the row
        // is always written and never hidden here.
        if (shebao == 301) {        // 公司缴纳社保
            mTvShebao.setText("社保情况 :  公司缴纳社保");
        } else if (shebao == 302) { // 个人缴纳社保
            mTvShebao.setText("社保情况 :  个人缴纳社保");
        } else if (shebao == 303) { // 无社保
            mTvShebao.setText("社保情况 :  无社保");
        } else {
            mTvShebao.setText("社保情况 :  ");
        }

        int gongjijin = row.getGongjijin();
        // gongjijin uses 0 for having local provident fund and 1 for none, the reverse of a plain
        // yes/no flag.
        if (gongjijin == 0) {   // 有本地公积金
            mTvGongjijin.setText("公积金情况 :  有本地公积金");
        } else if (gongjijin == 1) {
            mTvGongjijin.setText("公积金情况 :  无本地公积金");
        } else {
            mTvGongjijin.setText("公积金情况 :  ");
        }
        // 信用卡情况  0：有信用卡 1：无信用卡
        int havexinyongka = row.getHavexinyongka();
        // The card count and top limit are read only when havexinyongka is 0, and each is appended
        // only if non-null, giving four text shapes. For example, if the count prints as 3 and the
        // limit as 20000, the text reads "有信用卡 3张 最高额度20000元".
        if (havexinyongka == 0) {       // 有信用卡
            Object xinyongkaNum = row.getXinyongkaNum();
            Object xykedumax = row.getXykedumax();
            if (xinyongkaNum != null && xykedumax != null) {
                mTvXinyongka.setText("信用卡情况 :  有信用卡 " + xinyongkaNum + "张 最高额度" + xykedumax + "元");
            } else if (xinyongkaNum != null && xykedumax == null) {
                mTvXinyongka.setText("信用卡情况 :  有信用卡 " + xinyongkaNum + "张");
            } else if (xinyongkaNum == null && xykedumax != null) {
                mTvXinyongka.setText("信用卡情况 :  有信用卡 最高额度" + xykedumax + "元");
            } else {
                mTvXinyongka.setText("信用卡情况 :  有信用卡 ");
            }
        } else if (havexinyongka == 1) {
            mTvXinyongka.setText("信用卡情况 :  无信用卡 ");
        } else {
            mTvXinyongka.setText("信用卡情况 :  ");
        }
        // 保险  0：已购买 1：未购买
        int baoxian = row.getBaoxian();
        // Same four-way pattern as the credit card section: years and annual premium are each
        // appended only when non-null.
        if (baoxian == 0) {                 // 有保险
            Object baoxianYear = row.getBaoxianYear();          // 保险年限
            Object baoxianed = row.getBaoxianed();              // 保险费
            if (baoxianYear != null && baoxianed != null) {
                mTvBaoxian.setText("保险购买情况 :  已购买 " + baoxianYear + "年 年缴费" + baoxianed + "元");
            } else if (baoxianYear != null && baoxianed == null) {
                mTvBaoxian.setText("保险购买情况 :  已购买 " + baoxianYear + "年 ");
            } else if (baoxianYear == null && baoxianed != null) {
                mTvBaoxian.setText("保险购买情况 :  已购买 年缴费" + baoxianed + "元");
            } else {
                mTvBaoxian.setText("保险购买情况 :  已购买");
            }
        } else if (baoxian == 1) {
            mTvBaoxian.setText("保险购买情况 :  未购买");
        } else {
            mTvBaoxian.setText("保险购买情况 :  ");
        }
        // isCar 318 means no car, 319 a car with an optional purchase price in 万, and 320 a car
        // that is pledged.
        int isCar = row.getIsCar();
        if (isCar == 318) {         // 无车
            mTvSiche.setText("名下是否有车 :  无车");
        } else if (isCar == 319) {        // 名下有车
            Object carPrice = row.getCarPrice();
            if (carPrice != null) {
                mTvSiche.setText("名下是否有车 :  名下有车 车辆购买价格" + carPrice + "万");
            } else {
                mTvSiche.setText("名下是否有车 :  名下有车");
            }
        } else if (isCar == 320) {        // 有车,但车被抵押
            mTvSiche.setText("名下是否有车 :  有车,但车被抵押");
        } else {
            mTvSiche.setText("名下是否有车 : ");
        }
        // 保险生效时间
        Object baoxiantime = row.getBaoxiantime();
        // baoxiantime is read as text holding a millisecond count between "(" and "+". For
        // example, "X(1500000000000+0800)" yields 1500000000000. Text without "(" throws
        // ArrayIndexOutOfBoundsException, and a non-numeric middle throws NumberFormatException.
        if (baoxiantime != null) {
            long time = Long.parseLong(baoxiantime.toString().split("\\(")[1].split("\\+")[0]);
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds. It
            // renders in the device's default time zone, so the shown day can shift near midnight.
            String format = new SimpleDateFormat("yyyy-MM-dd").format((double) time);
            mTvBaoxianShijian.setVisibility(View.VISIBLE);
            mIvBaoxianShijian.setVisibility(View.VISIBLE);
            mTvBaoxianShijian.setText("保险生效时间 :  " + format);
        }
        Object carzf = row.getCarzf();   // 车辆付款情况
        // carzf is cast straight to double, which succeeds only when the value is a boxed Double;
        // an Integer or a String here throws ClassCastException. The same holds for wenhua,
        // needtime and hunyin below.
        if (carzf != null) {
            mTvCheFukuan.setVisibility(View.VISIBLE);
            mIvCheFukuan.setVisibility(View.VISIBLE);
            if ((double) carzf == 396) {
                mTvCheFukuan.setText("车辆付款情况 :  全款付清");
            } else if ((double) carzf == 397) {
                mTvCheFukuan.setText("车辆付款情况 :  按揭还款中");
            } else if ((double) carzf == 398) {
                mTvCheFukuan.setText("车辆付款情况 :  按揭已付清");
            } else {
                mTvCheFukuan.setText("车辆付款情况 :  ");
            }
        }
        Object caryearstr = row.getCaryearstr();
        if (caryearstr != null) {
            mTvShangpaiDengjiri.setVisibility(View.VISIBLE);
            mIvShangpaiDengjiri.setVisibility(View.VISIBLE);
            mTvShangpaiDengjiri.setText("首次上牌登记日 :  " + caryearstr);
        }
        int isShops = row.getIsShops();
        Object housePrice = row.getHousePrice();
        // isShops 0 is treated the same as 311, no property. Codes 312 to 316 pick the property
        // kind and append the valuation in 万 when housePrice is non-null.
        if (isShops == 311 || isShops == 0) {
            mTvFangchan.setText("名下房产 :  无房产");
        } else if (isShops == 312) {
            if (housePrice != null) {
                mTvFangchan.setText("名下房产 :  商品住宅 估值" + housePrice + "万");
            } else {
                mTvFangchan.setText("名下房产 :  商品住宅");
            }
        } else if (isShops == 313) {
            if (housePrice != null) {
                mTvFangchan.setText("名下房产 :  商铺 估值" + housePrice + "万");
            } else {
                mTvFangchan.setText("名下房产 :  商铺");
            }
        } else if (isShops == 314) {
            if (housePrice != null) {
                mTvFangchan.setText("名下房产 :  办公楼 估值" + housePrice + "万");
            } else {
                mTvFangchan.setText("名下房产 :  办公楼");
            }
        } else if (isShops == 315) {
            if (housePrice != null) {
                mTvFangchan.setText("名下房产 :  厂房 估值" + housePrice + "万");
            } else {
                mTvFangchan.setText("名下房产 :  厂房");
            }
        } else if (isShops == 316) {
            if (housePrice != null) {
                mTvFangchan.setText("名下房产 :  宅基地/自建房 估值" + housePrice + "万");
            } else {
                mTvFangchan.setText("名下房产 :  宅基地/自建房");
            }
        } else {
            mTvFangchan.setText("名下房产 : ");
        }
        Object housezf = row.getHousezf();
        if (housezf != null) {
            mTvZhuceShijian.setVisibility(View.VISIBLE);
            mIvZhuceShijian.setVisibility(View.VISIBLE);
            // Unlike carzf, housezf is parsed from its string form, so it may arrive as any number
            // type or numeric string. Codes 396 to 398 mean the same payment states as for the
            // car.
            if (Double.parseDouble(housezf.toString()) == 396) {
                mTvZhuceShijian.setText("房产付款情况 :  全款付清");
            } else if (Double.parseDouble(housezf.toString()) == 397) {
                mTvZhuceShijian.setText("房产付款情况 :  按揭还款中");
            } else if (Double.parseDouble(housezf.toString()) == 398) {
                mTvZhuceShijian.setText("房产付款情况 :  按揭已付清");
            } else {
                mTvZhuceShijian.setText("房产付款情况 :  ");
            }
        }
        // Education codes run from 380 to 383. An unknown non-null code still makes the row and
        // icon visible, with an empty value.
        Object wenhua = row.getWenhua();
        if (wenhua != null) {
            mTvWenhua.setVisibility(View.VISIBLE);
            mIvWenhua.setVisibility(View.VISIBLE);
            if ((double) wenhua == 380) {
                mTvWenhua.setText("文化程度 :  中专/高中及以下");
            } else if ((double) wenhua == 381) {
                mTvWenhua.setText("文化程度 :  大专");
            } else if ((double) wenhua == 382) {
                mTvWenhua.setText("文化程度 :  本科");
            } else if ((double) wenhua == 383) {
                mTvWenhua.setText("文化程度 :  硕士及以上");
            } else {
                mTvWenhua.setText("文化程度 : ");
            }
        }
        // needtime codes 385 to 389 go from the longest lead time to the shortest.
        Object needtime = row.getNeedtime();
        if (needtime != null) {
            mTvXuyaoqian.setVisibility(View.VISIBLE);
            mIvXuyaoqian.setVisibility(View.VISIBLE);
            if ((double) needtime == 385) {
                mTvXuyaoqian.setText("需要用钱时间 :  2个月以后");
            } else if ((double) needtime == 386) {
                mTvXuyaoqian.setText("需要用钱时间 :  2个月以内");
            } else if ((double) needtime == 387) {
                mTvXuyaoqian.setText("需要用钱时间 :  1个月以内");
            } else if ((double) needtime == 388) {
                mTvXuyaoqian.setText("需要用钱时间 :  2周以内");
            } else if ((double) needtime == 389) {
                mTvXuyaoqian.setText("需要用钱时间 :  1周以内");
            } else {
                mTvXuyaoqian.setText("需要用钱时间 :  ");
            }
        }
        // dkUse is shown through its own string form, with no code mapping.
        Object dkUse = row.getDkUse();
        if (dkUse != null) {
            mTvYongtu.setVisibility(View.VISIBLE);
            mIvYongtu.setVisibility(View.VISIBLE);
            mTvYongtu.setText("贷款用途 :  " + dkUse);
        }
        Object hunyin = row.getHunyin();
        // Marriage codes are 391 to 394, 399 and 400. Only the text view is made visible, since no
        // icon is bound for this row.
        if (hunyin != null) {
            mTvHunyin.setVisibility(View.VISIBLE);
            if ((double) hunyin == 391) {
                mTvHunyin.setText("婚姻情况 :  未婚");
            } else if ((double) hunyin == 392) {
                mTvHunyin.setText("婚姻情况 :  已婚无子女");
            } else if ((double) hunyin == 393) {
                mTvHunyin.setText("婚姻情况 :  已婚有子女");
            } else if ((double) hunyin == 394) {
                mTvHunyin.setText("婚姻情况 :  离异");
            } else if ((double) hunyin == 399) {
                mTvHunyin.setText("婚姻情况 :  丧偶");
            } else if ((double) hunyin == 400) {
                mTvHunyin.setText("婚姻情况 :  其他");
            } else {
                mTvHunyin.setText("婚姻情况 :  ");
            }
        }
    }

    /**
     * Called from the 210 and 211 job branches. salaryType picks which of the card and cash salary
     * rows become visible, and the salary form row and its icon are shown for every code. Amounts
     * print as doubles, e.g. cardAccountMin 6000 gives "打卡工资 :  6000.0 元/月".
     */
    @SuppressLint("SetTextI18n")
    private void showSalaryForm(HelpLoanJinduResponse.RowsBean bean) {
        // 工资发放形式  213：全部由公司打到银行卡(非个人转)
        // 工资发放形式  214：部分打到银行卡,部分发现金
        // 工资发放形式  215：全部发现金
        int salaryType = bean.getSalaryType();
        double cardAccountMin = bean.getCardAccountMin();
        double cashAccountMin = bean.getCashAccountMin();
        if (salaryType == 213) {        // 全部打到银行卡
            mTvGongziXingshi.setText("工资发放形式 :  全部由公司打到银行卡(非个人转)");
            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
            mTvDakaGongzi.setVisibility(View.VISIBLE);
            mIvDakaGongzi.setVisibility(View.VISIBLE);
            mTvDakaGongzi.setText("打卡工资 :  " + cardAccountMin + " 元/月");
        } else if (salaryType == 214) { // 部分发现金
            mTvGongziXingshi.setText("工资发放形式 :  部分打到银行卡,部分发现金");
            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
            mTvDakaGongzi.setVisibility(View.VISIBLE);
            mIvDakaGongzi.setVisibility(View.VISIBLE);
            mTvXianjinGongzi.setVisibility(View.VISIBLE);
            mIvXianjinGongzi.setVisibility(View.VISIBLE);
            mTvDakaGongzi.setText("打卡工资 :  " + cardAccountMin + " 元/月");
            mTvXianjinGongzi.setText("现金工资 :  " + cashAccountMin + " 元/月");
        } else if (salaryType == 215) { // 全部发现金
            mTvGongziXingshi.setText("工资发放形式 :  全部发现金");
            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
            mTvXianjinGongzi.setVisibility(View.VISIBLE);
            mIvXianjinGongzi.setVisibility(View.VISIBLE);
            mTvXianjinGongzi.setText("现金工资 :  " + cashAccountMin + " 元/月");
        } else {                        // 工资形式未知
            mTvGongziXingshi.setText("工资发放形式 :  ");
            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The generated binder attaches this to the back arrow through a debouncing listener, so taps
     * that arrive together lead to a single finish.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
        // Called right after finish so this close uses anim_enter2 and anim_exit2 in place of the
        // default transition.
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }
}
