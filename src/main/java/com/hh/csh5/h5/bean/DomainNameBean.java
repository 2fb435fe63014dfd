/*
 * Holds lists of Apis entries and exposes two of them, mainInfo and tlinfo, as lists of their api
 * strings through getDomainNameList and getTlInfo.
 */
package com.hh.csh5.h5.bean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DomainNameBean{
    private List<Apis> mainInfo,tlinfo,jstgapi,recommendMain;
    private List<String> domainNameList,tlInfoList;

    /**
     * Builds the list on the first call and returns that same cached list afterwards; a null
     * mainInfo gives an empty list, and later changes to mainInfo are not reflected.
     */
    @NonNull
    public List<String> getDomainNameList(){
        if (domainNameList==null){
            if (mainInfo==null){
                domainNameList=new ArrayList<>(0);
            }else {
                domainNameList=new ArrayList<>(mainInfo.size());
                for (Apis apis : mainInfo){
                    domainNameList.add(apis.api);
                }
            }
        }
        return domainNameList;
    }

    @NonNull
    public List<String> getTlInfo(){
        if (tlInfoList==null){
            if (tlinfo==null){
                tlInfoList=new ArrayList<>(0);
            }else {
                tlInfoList=new ArrayList<>(tlinfo.size());
                for (Apis apis : tlinfo){
                    tlInfoList.add(apis.api);
                }
            }
        }
        return tlInfoList;
    }

    public static class Apis{
        private String api;

        private Apis(){}
    }

}
