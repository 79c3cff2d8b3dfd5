/*
 * Loads key/value settings from app assets: init reads "property.tex" into properties,
 * initChannelProperties reads a named asset into a second Properties, and the getters look keys up
 * in those. A getter returns null for a missing key, and also when its init never ran.
 * getPropertiesToLoadDex is static and re-reads the file on each call without touching the
 * singleton.
 */
package com.alranix.service;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

//读取配置文件工具类
public class PropertyService {

  //单例实例
  public static PropertyService instance;
  public Context context;
  public Properties properties;
  public Properties m_channelProperties;


  //单例
  public static PropertyService getInstance() {

    if (instance == null)
        instance = new PropertyService();
    return instance;
  }



  //读取配置文件
  public void init(Context mContext) {
    this.context= mContext;
    properties = new Properties();
    // The asset is read as UTF-8. On an IOException the Properties stays empty but non-null, so
    // later lookups return null.
    try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("property.tex"), "UTF-8")) {
      properties.load(reader);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public String getPropertie(String key) {
    String value = null;
    try {
      // If init was never called, properties is null; the NullPointerException is caught and null
      // is returned.
      value = properties.getProperty(key);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  public static String getPropertiesToLoadDex(String key, Activity activity) {
    String value = null;
    Properties mProperties = new Properties();
    try (InputStreamReader reader = new InputStreamReader(activity.getAssets().open("property.tex"), "UTF-8")) {
       //读取配置文件
      mProperties.load(reader);
      value = mProperties.getProperty(key);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }


  //读取渠道配置文件
  public void initChannelProperties(Context mContext, String configName) {
    // A context already stored by init is kept, and mContext is used only when none exists yet.
    if(context == null)
    {
      this.context= mContext;
    }
    //加载涉及的参数
    m_channelProperties = new Properties();
    try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(configName), "UTF-8")) {
      m_channelProperties.load(reader);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public String getChannelPropertie(String key) {
    String value = null;
    try {
      value = m_channelProperties.getProperty(key);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

}
