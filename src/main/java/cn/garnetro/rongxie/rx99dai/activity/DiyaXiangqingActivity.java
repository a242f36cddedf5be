/*
 * Shows one loan application's details on a read-only screen. The row arrives as a serializable
 * bean in the launching intent. initData turns its numeric codes into Chinese label text and
 * writes them into the bound views, calling showSalaryInfo for two of the job types. Rows that
 * apply only to some applicants are made visible as their data is found. The property section
 * reuses the car-labelled views for house details, choosing which by the row's collateral type.
 * The back button closes the screen with a custom transition.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;

import java.text.SimpleDateFormat;

public class DiyaXiangqingActivity extends BaseActivity {

    /**
     * Fields stay package-private because the binder class in the same package assigns them
     * directly.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_add_more)
    TextView mTvAddMore;
    @Bind(R.id.ll_share)
    LinearLayout mLlShare;
    @Bind(R.id.rl_title)
    RelativeLayout mRlTitle;
    @Bind(R.id.tv_daikuan_xuqiu)
    TextView mTvDaikuanXuqiu;
    @Bind(R.id.tv_shenqing_shijian)
    TextView mTvShenqingShijian;
    @Bind(R.id.tv_geren_qingkuang)
    TextView mTvGerenQingkuang;
    @Bind(R.id.tv_suozaidi)
    TextView mTvSuozaidi;
    @Bind(R.id.tv_zhiye)
    TextView mTvZhiye;
    @Bind(R.id.tv_gongzuo_shijian)
    TextView mTvGongzuoShijian;
    @Bind(R.id.iv_gongzuoshijian)
    ImageView mIvGongzuoshijian;
    @Bind(R.id.tv_gongzi_xingshi)
    TextView mTvGongziXingshi;
    @Bind(R.id.iv_gongzi_xingshi)
    ImageView mIvGongziXingshi;
    @Bind(R.id.tv_daka_gongzi)
    TextView mTvDakaGongzi;
    @Bind(R.id.iv_daka_gongzi)
    ImageView mIvDakaGongzi;
    @Bind(R.id.tv_xianjin_gongzi)
    TextView mTvXianjinGongzi;
    @Bind(R.id.iv_xianjin_gongzi)
    ImageView mIvXianjinGongzi;
    @Bind(R.id.tv_zhucedi)
    TextView mTvZhucedi;
    @Bind(R.id.iv_zhucedi)
    ImageView mIvZhucedi;
    @Bind(R.id.tv_yingye_zhizhao)
    TextView mTvYingyeZhizhao;
    @Bind(R.id.iv_yingye_zhizhao)
    ImageView mIvYingyeZhizhao;
    @Bind(R.id.tv_zhuce_shijian)
    TextView mTvZhuceShijian;
    @Bind(R.id.iv_zhuce_shijian)
    ImageView mIvZhuceShijian;
    @Bind(R.id.tv_duigong_liushui)
    TextView mTvDuigongLiushui;
    @Bind(R.id.iv_duigong_liushui)
    ImageView mIvDuigongLiushui;
    @Bind(R.id.tv_geren_daka)
    TextView mTvGerenDaka;
    @Bind(R.id.iv_geren_daka)
    ImageView mIvGerenDaka;
    /**
     * Despite their car names, the house branch of initData writes into these views too: the price
     * row gets the property type, the brand row the purchase date, the registration-place row the
     * deed status and the plate row the purchase method.
     */
    @Bind(R.id.tv_che_jiage)
    TextView mTvCheJiage;
    @Bind(R.id.tv_pinpai)
    TextView mTvPinpai;
    @Bind(R.id.tv_che_zhucedi)
    TextView mTvCheZhucedi;
    @Bind(R.id.tv_che_paizhao)
    TextView mTvChePaizhao;
    @Bind(R.id.tv_dengjiri)
    TextView mTvDengjiri;
    @Bind(R.id.tv_suoyouren)
    TextView mTvSuoyouren;
    @Bind(R.id.tv_gouche_fangshi)
    TextView mTvGoucheFangshi;
    @Bind(R.id.iv_gouchefangshi)
    ImageView mIvGouchefangshi;
    @Bind(R.id.tv_diya_qingkuang)
    TextView mTvDiyaQingkuang;
    @Bind(R.id.tv_xinyong_qingkuang)
    TextView mTvXinyongQingkuang;
    @Bind(R.id.tv_fangchan)
    TextView mTvFangchan;

    @Override
    protected int getLayoutId() {
        return R.layout.act_diya_ditail;
    }

    @Override
    protected void bindViews() {
        // Must run before initData, which dereferences these fields without null checks.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("详情信息");
        // Precondition: the launching intent carries extras holding a serializable RowsBean under
        // the key "row".
        Bundle extras = getIntent().getExtras();
        HelpLoanJinduResponse.RowsBean row = (HelpLoanJinduResponse.RowsBean) extras.getSerializable("row");

        /**
         * 贷款需求 :  信用贷款  贷款10万  5个月
         */
        //贷款类型
        int dkType = row.getDkType();
        //贷款金额
        double dkje = row.getDkje();
        //还款期限（月）
        int creditperiodType = row.getCreditperiodType();
        // Only codes 94 and 95 set this row; any other code leaves the layout's own text. dkje is
        // a double, so an amount of 10 prints as "10.0", giving "贷款10.0万".
        if (dkType == 94) {//信用贷款
            mTvDaikuanXuqiu.setText("贷款需求 :  信用贷款  贷款" + dkje + "万  " + creditperiodType + "个月");
        } else if (dkType == 95) {//抵押贷款
            mTvDaikuanXuqiu.setText("贷款需求 :  抵押贷款  贷款" + dkje + "万  " + creditperiodType + "个月");
        }

        /**
         * 申请时间
         */
        String xAddTime = row.getXAddTime();
        mTvShenqingShijian.setText("申请时间 :  " + xAddTime);

        /**
         * 个人情况 :  姓名  男 22岁
         */
        String name = row.getName();
        int sex = row.getSex();
        int age = row.getAge();
        // Only sex codes 0 and 1 write the row, and any other value leaves it unchanged. An age of
        // 0 counts as unknown, so that case drops the "岁" part and ends after the gender.
        if (sex == 0) {
            if (age != 0) {//年龄不为空
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 男  " + age + "岁");
            } else {
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 男  ");
            }
        } else if (sex == 1) {
            if (age != 0) {//年龄不为空
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 女  " + age + "岁");
            } else {
                mTvGerenQingkuang.setText("个人情况 :  " + name + " 女  ");
            }
        }

        /**
         * 所在地 :  西安市  本地户籍
         */
        String city = row.getCity();
        //户籍标记
        int hujiFlag = row.getHujiFlag();
        // hujiFlag 0 and 1 append a residence label; any other value shows the city alone.
        if (hujiFlag == 0) {
            mTvSuozaidi.setText("所在地 :  " + city + "  本地户籍");
        } else if (hujiFlag == 1) {
            mTvSuozaidi.setText("所在地 :  " + city + "  外地户籍");
        } else {
            mTvSuozaidi.setText("所在地 :  " + city);
        }

        /**
         * 信用情况 :  有少数逾期信用记录/有多次逾期信用记录/无信用记录/信用记录良好
         */
        //信用记录
        int creditRecord = row.getCreditRecord();
        // Codes 203 to 206 map to the four texts. Anything else, including 0, writes the label
        // with an empty value.
        if (creditRecord == 203) {//无信用记录
            mTvXinyongQingkuang.setText("信用情况 :  无信用记录");
        } else if (creditRecord == 204) {//信用记录良好
            mTvXinyongQingkuang.setText("信用情况 :  信用记录良好");
        } else if (creditRecord == 205) {//有少数逾期信用记录
            mTvXinyongQingkuang.setText("信用情况 :  有少数逾期信用记录");
        } else if (creditRecord == 206) {//有多次逾期信用记录
            mTvXinyongQingkuang.setText("信用情况 :  有多次逾期信用记录");
        } else {//都不是
            mTvXinyongQingkuang.setText("信用情况 :  ");
        }

        /**
         * 职业 :   上班族
         */
        //职业类型
        Object jobType1 = row.getJobType1();
        // Prefers the boxed jobType1 and falls back to the int jobType when it is null.
        if (jobType1 == null) {
            jobType1 = row.getJobType();
        }
        // Going through toString and parseDouble accepts the code whether it is held as an
        // integer, a double or a numeric string. For example, 208.0 prints as "208.0", parses to
        // 208.0 and matches 208. A non-numeric value throws NumberFormatException here.
        if (Double.parseDouble(jobType1.toString()) == 208) {//企业主
            mTvZhiye.setText("职业 :  企业主");
            //对公账户流水
            double cardAccountMin = row.getCardAccountMin();
            //企业主个人收入
            double cashAccountMin = row.getCashAccountMin();
            // The amount rows are switched to visible only for non-zero values, but their text is
            // set either way. A zero amount such as "0.0 元/月" is seen only if the layout already
            // shows the row.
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
        } else if (Double.parseDouble(jobType1.toString()) == 209) {//个体户
            mTvZhiye.setText("职业 :  个体户");
            //对公账户流水
            double cardAccountMin = row.getCardAccountMin();
            //个人银行流水
            double cashAccountMin = row.getCashAccountMin();
            if (cardAccountMin != 0) {
                mTvDuigongLiushui.setVisibility(View.VISIBLE);
                mIvDuigongLiushui.setVisibility(View.VISIBLE);
            }
            if (cashAccountMin != 0) {
                mTvGerenDaka.setVisibility(View.VISIBLE);
                mIvGerenDaka.setVisibility(View.VISIBLE);
            }
            mTvDuigongLiushui.setText("对公账户流水 :  " + cardAccountMin + " 元/月");
            mTvGerenDaka.setText("个人银行流水 :  " + cashAccountMin + " 元/月");
        } else if (Double.parseDouble(jobType1.toString()) == 210) {//上班族
            mTvZhiye.setText("职业 :  上班族");
            //公司工作时间
            int jobTimeType = row.getJobTimeType();
            // The work-time pair is shown for every employee. Any code other than 217 to 219,
            // including an unknown one, prints "1 年以上".
            mTvGongzuoShijian.setVisibility(View.VISIBLE);
            mIvGongzuoshijian.setVisibility(View.VISIBLE);
            if (jobTimeType == 217) {//0-3 个月
                mTvGongzuoShijian.setText("现公司工作时间 :  0-3 个月");
            } else if (jobTimeType == 218) {//3-6 个月
                mTvGongzuoShijian.setText("现公司工作时间 :  3-6 个月");
            } else if (jobTimeType == 219) {//6-12 个月
                mTvGongzuoShijian.setText("现公司工作时间 :  6-12 个月");
            } else {//1 年以上
                mTvGongzuoShijian.setText("现公司工作时间 :  1 年以上");
            }
            // Employees and people without a fixed job share the salary rows; the other job types
            // never call this, so those rows keep the layout's visibility.
            showSalaryInfo(row);
        } else if (Double.parseDouble(jobType1.toString()) == 211) {//无固定职业
            mTvZhiye.setText("职业 :  无固定职业");
            showSalaryInfo(row);
        } else if (Double.parseDouble(jobType1.toString()) == 445) {//大学生
            mTvZhiye.setText("职业 :  大学生");
        } else {//都不是
            mTvZhiye.setText("职业 :  ");
        }

        /**
         * 0车1房，为空即无车无房
         */
        Object isDyType1 = row.getIsDyType1();
        // A null isDyType1 skips everything below, including the shared property fields after the
        // inner branches. Codes other than 0 and 1 skip both inner branches but still reach those
        // shared fields.
        if (isDyType1 != null) {
            // In the car branch, each field falls back to the bare label when null, and non-null
            // values are appended through their toString.
            if (Double.parseDouble(isDyType1.toString()) == 0) {//有车
                //车辆购买价格
                Object carPrice1 = row.getCarPrice1();
                if (carPrice1 == null) {
                    mTvCheJiage.setText("车辆购买价格 :  ");
                } else {
                    mTvCheJiage.setText("车辆购买价格 :  " + carPrice1 + " 万");
                }
                //品牌
                Object carpinpai = row.getCarpinpai();
                if (carpinpai == null) {
                    mTvPinpai.setText("品牌及款式 :  ");
                } else {
                    mTvPinpai.setText("品牌及款式 :  " + carpinpai);
                }
                //车辆注册地
                Object carparcity = row.getCarparcity();
                if (carparcity == null) {
                    mTvCheZhucedi.setText("车辆注册地 :  ");
                } else {
                    mTvCheZhucedi.setText("车辆注册地 :  " + carparcity);
                }
                //车辆牌照
                Object carpaizhao = row.getCarpaizhao();
                if (carpaizhao == null) {
                    mTvChePaizhao.setText("车辆牌照 :  ");
                } else {
                    mTvChePaizhao.setText("车辆牌照 :  " + carpaizhao);
                }
                //首次上牌登记日
                Object xcarPaidate = row.getXcarPaidate();
                if (xcarPaidate == null) {
                    mTvDengjiri.setText("首次上牌登记日 :  ");
                } else {
                    mTvDengjiri.setText("首次上牌登记日 :  " + xcarPaidate);
                }
                //车辆所有人
                Object carMingxia = row.getCarMingxia();
                // carMingxia values other than 0 and 1 leave the ownership row's text unchanged.
                if (carMingxia != null) {
                    if (Double.parseDouble(carMingxia.toString()) == 0) {//本人
                        mTvSuoyouren.setText("车辆所有人 :  本人");
                    } else if (Double.parseDouble(carMingxia.toString()) == 1) {//非本人
                        mTvSuoyouren.setText("车辆所有人 :  非本人");
                    }
                } else {
                    mTvSuoyouren.setText("车辆所有人 : ");
                }
                //购车方式
                Object carisanjie = row.getCarisanjie();
                if (carisanjie != null) {
                    if (Double.parseDouble(carisanjie.toString()) == 447) {//全款购买
                        mTvGoucheFangshi.setText("购车方式 :  全款购买");
                    } else if (Double.parseDouble(carisanjie.toString()) == 448) {//按揭还款中
                        mTvGoucheFangshi.setText("购车方式 :  按揭还款中");
                    } else if (Double.parseDouble(carisanjie.toString()) == 449) {//按揭已结清
                        mTvGoucheFangshi.setText("购车方式 :  按揭已结清");
                    } else {//都不是
                        mTvGoucheFangshi.setText("购车方式 :  ");
                    }
                } else {
                    mTvGoucheFangshi.setText("购车方式 : ");
                }
                //抵押情况
                Object carDiya = row.getCarDiya();
                // Unlike the car fields above, a null carDiya or carFang leaves its row's text
                // untouched instead of writing a bare label.
                if (carDiya != null) {
                    if (Double.parseDouble(carDiya.toString()) == 0) {//未抵押
                        mTvDiyaQingkuang.setText("抵押情况 :  未抵押");
                    } else if (Double.parseDouble(carDiya.toString()) == 1) {//已抵押
                        mTvDiyaQingkuang.setText("抵押情况 :  已抵押");
                    } else {//都不是
                        mTvDiyaQingkuang.setText("抵押情况 :  ");
                    }
                }
                //本地车户名下是否有房
                Object carFang = row.getCarFang();
                if (carFang != null) {
                    if (Double.parseDouble(carFang.toString()) == 0) {//名下有房
                        mTvFangchan.setText("本地名下房产 :  名下有房");
                    } else if (Double.parseDouble(carFang.toString()) == 1) {//名下无房
                        mTvFangchan.setText("本地名下房产 :  名下无房");
                    } else {//都不是
                        mTvFangchan.setText("本地名下房产 : ");
                    }
                }
            } else if (Double.parseDouble(isDyType1.toString()) == 1) {//有房

                Object housType = row.getHousType();
                // housType 267 and 0 are the recognised codes. A null leaves the row as the layout
                // set it.
                if (housType != null) {
                    if (Double.parseDouble(housType.toString()) == 267) {//商品房
                        mTvCheJiage.setText("房产类型 :  商品房");
                    } else if (Double.parseDouble(housType.toString()) == 0) {//非商品房
                        mTvCheJiage.setText("房产类型 :  非商品房");
                    } else {//都不是
                        mTvCheJiage.setText("房产类型 :  ");
                    }
                }

                Object housedate = row.getHousedate();
                if (housedate != null) {
                    String dateStr = housedate.toString();
                    // Expects text with a "(" followed by millisecond digits and then a "+". For
                    // example, "x(1234+0800)" splits to "1234+0800" and then "1234". Without a "("
                    // the [1] index throws; the part after "+" is discarded.
                    String s = dateStr.split("\\(")[1];
                    String s1 = s.split("\\+")[0];
                    Long timestamp = Long.parseLong(s1);// 时间戳
                    // SimpleDateFormat.format takes the Long as a millisecond count and renders it
                    // in the device's default time zone.
                    String purchaseDate = new SimpleDateFormat("yyyy-MM-dd").format(timestamp);
                    mTvPinpai.setText("购房时间 :  " + purchaseDate);
                } else {
                    mTvPinpai.setText("购房时间 :  ");
                }

                Object havefangzheng = row.getHavefangzheng();
                if (havefangzheng != null) {
                    if (Double.parseDouble(havefangzheng.toString()) == 0) {//无房产证
                        mTvCheZhucedi.setText("是否有房产证 :  无");
                    } else if (Double.parseDouble(havefangzheng.toString()) == 1) {//有房产证
                        mTvCheZhucedi.setText("是否有房产证 :  有");
                    } else {//都不是
                        mTvCheZhucedi.setText("是否有房产证 : ");
                    }
                }

                Object housAnjie = row.getHousAnjie();
                if (housAnjie != null) {
                    if (Double.parseDouble(housAnjie.toString()) == 447) {//全款购买
                        mTvChePaizhao.setText("购房方式 :  全款购买");
                    } else if (Double.parseDouble(housAnjie.toString()) == 448) {//按揭还款中
                        // The monthly payment and the months already repaid are appended only when
                        // both are present; otherwise just the mortgage status is shown.
                        Object dkye = row.getDkye();
                        Object yhkys = row.getYhkys();
                        if (dkye != null && yhkys != null) {
                            mTvChePaizhao.setText("购房方式 :  按揭还款中 月供 :  " + dkye + "元/月 已还款 " + yhkys + "月");
                        } else {
                            mTvChePaizhao.setText("购房方式 :  按揭还款中 ");
                        }
                    } else if (Double.parseDouble(housAnjie.toString()) == 449) {//按揭已还清
                        mTvChePaizhao.setText("购房方式 :  按揭已还清");
                    } else {//都不是
                        mTvChePaizhao.setText("购房方式 :  ");
                    }
                } else {
                    mTvChePaizhao.setText("购房方式 :  ");
                }
            }

            //房产所在地
            Object housAddess = row.getHousAddess();
            // This block and the ones after it run for car rows as well as house rows. A non-null
            // value replaces the text the car branch put in the same view; for example, housAddess
            // 0 turns the registration-date row into "房产所在地 :  本地". Any non-zero code counts as
            // non-local.
            if (housAddess != null) {
                if (Double.parseDouble(housAddess.toString()) == 0) {//本地
                    mTvDengjiri.setText("房产所在地 :  本地");
                } else {//外地
                    mTvDengjiri.setText("房产所在地 :  外地");
                }
            }
            //房产所有人
            Object housdengji = row.getHousdengji();
            if (housdengji != null) {
                if (Double.parseDouble(housdengji.toString()) == 0) {//本人名下
                    mTvSuoyouren.setText("房产所有人 :  本人名下");
                } else if (Double.parseDouble(housdengji.toString()) == 1) {//非本人名下
                    mTvSuoyouren.setText("房产所有人 :  非本人名下");
                } else {//都不是
                    mTvSuoyouren.setText("房产所有人 :  ");
                }
            }
            //抵押情况
            Object housDy = row.getHousDy();
            if (housDy != null) {
                // House mortgage status uses codes 451 to 453, unlike the car branch's 0 and 1,
                // and its labels use a full-width colon.
                if (Double.parseDouble(housDy.toString()) == 451) {//未抵押
                    mTvDiyaQingkuang.setText("抵押情况：未抵押");
                } else if (Double.parseDouble(housDy.toString()) == 452) {//一次抵押
                    mTvDiyaQingkuang.setText("抵押情况：一次抵押");
                } else if (Double.parseDouble(housDy.toString()) == 453) {//二次抵押
                    mTvDiyaQingkuang.setText("抵押情况：二次抵押");
                } else {//都不是
                    mTvDiyaQingkuang.setText("抵押情况：");
                }
            }
            //房产估值
            Object housValuation = row.getHousValuation();
            // A null valuation hides the purchase-method row and its icon with GONE. Car rows keep
            // that row, which shows the car purchase method set above.
            if (housValuation != null) {
                // A non-null valuation replaces the car purchase method on car rows too. The value
                // goes through its toString, so an Integer 120 shows as "房产估值 :  120万".
                mTvGoucheFangshi.setText("房产估值 :  " + housValuation + "万");
            } else if (Double.parseDouble(isDyType1.toString()) != 0) {
                mTvGoucheFangshi.setVisibility(View.GONE);
                mIvGouchefangshi.setVisibility(View.GONE);
            }
            // The car branch reads this same field as house ownership, so only rows other than car
            // rows label it as car ownership here.
            Object carFang = row.getCarFang();
            if (carFang != null && Double.parseDouble(isDyType1.toString()) != 0) {
                if (Double.parseDouble(carFang.toString()) == 0) {//名下有车
                    mTvFangchan.setText("本人是否有车：名下有车");
                } else if (Double.parseDouble(carFang.toString()) == 1) {//名下无车
                    mTvFangchan.setText("本人是否有车：名下无车");
                }
            }
        }
    }

    /**
     * Fills the salary rows from salaryType: 213 shows the card amount, 214 both card and cash,
     * 215 cash only, and anything else just an empty payment-method label. It only makes views
     * visible and never hides them, so a row left out here keeps the layout's visibility. Both
     * amounts are doubles, so 3000 prints as "3000.0 元/月".
     */
    private void showSalaryInfo(HelpLoanJinduResponse.RowsBean bean) {
        int salaryType = bean.getSalaryType();
        double cardAccountMin = bean.getCardAccountMin();
        double cashAccountMin = bean.getCashAccountMin();
        if (salaryType == 213) {//全部打到银行卡（非个人转）
            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
            mTvGongziXingshi.setText("工资发放形式 :  全部由公司打到银行卡(非个人转)");

            mTvDakaGongzi.setVisibility(View.VISIBLE);
            mIvDakaGongzi.setVisibility(View.VISIBLE);
            mTvDakaGongzi.setText("打卡工资 :  " + cardAccountMin + " 元/月");
        } else if (salaryType == 214) {//部分打到银行卡,部分发现金

            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
            mTvGongziXingshi.setText("工资发放形式 :  部分打到银行卡,部分发现金");

            mTvDakaGongzi.setVisibility(View.VISIBLE);
            mIvDakaGongzi.setVisibility(View.VISIBLE);
            mTvXianjinGongzi.setVisibility(View.VISIBLE);
            mIvXianjinGongzi.setVisibility(View.VISIBLE);

            mTvDakaGongzi.setText("打卡工资 :  " + cardAccountMin + " 元/月");
            mTvXianjinGongzi.setText("现金工资 :  " + cashAccountMin + " 元/月");
        } else if (salaryType == 215) {//全部发现金

            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
            mTvGongziXingshi.setText("工资发放形式 :  全部发现金");

            mTvXianjinGongzi.setVisibility(View.VISIBLE);
            mIvXianjinGongzi.setVisibility(View.VISIBLE);
            mTvXianjinGongzi.setText("现金工资 :  " + cashAccountMin + " 元/月");
        } else {
            mTvGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);
            mTvGongziXingshi.setText("工资发放形式 : ");
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        // Nulls every bound field, so no view field may be read after this.
        ButterKnife.unbind(this);
    }

    /**
     * The binder attaches this to the back button through a debouncing listener.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
        // Called right after finish, so the given enter and exit animations replace the default
        // closing transition.
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }
}
