package com.fennotor.admob_ads;

/**
 * Handed in by the game through Admanager.setCallBack and setBuyCallBack.
 */
public interface ICallBack {
    void onCompleteCallBack(String type);

    void onCloseCallBack(String type);
}
