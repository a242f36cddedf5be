/*
 * Pairs a city name with its pinyin, which the constructor computes once, so lists of City sort by
 * pinyin through compareTo.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import cn.garnetro.rongxie.rx99dai.utils.PinYinUtils;

/**
 * 城市：名称和大写拼音，按拼音排序
 */
public class City implements Comparable<City> {
    private String name;
    private String pinyin;

    public City(String name) {
        this.name = name;
        this.pinyin = PinYinUtils.toPinyin(name);
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(City another) {
        // Cities with equal pinyin compare as 0.
        return pinyin.compareTo(another.getPinyin());
    }
}
