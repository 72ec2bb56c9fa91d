/*
 * Stand-in for the PAX POSLink SDK class JsonStrategy, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.strategy.generate;

public class JsonStrategy {
    private Object aCK;
    private Object eOT;
    private String packCancelJsonCmd;
    public boolean checkEOT(String arg0) {
        return false;
    }
    public boolean checkLRC(String arg0) {
        return false;
    }
    public boolean checkShortConnect(String arg0) {
        return false;
    }
    public String concatResponse(String arg0) {
        return null;
    }
    public String filterResponse(String arg0) {
        return null;
    }
    public String getACK() {
        return "";
    }
    public String getCmdStatus(String arg0) {
        return null;
    }
    public String getCommandEndStrBeforeLrc() {
        return null;
    }
    public String getCommandStartStr() {
        return null;
    }
    public String getEOT() {
        return "";
    }
    public String getJsonCmd(String arg0) {
        return null;
    }
    public PJHeader getPJHeader() {
        return null;
    }
    public String getProgress(String arg0) {
        return null;
    }
    public boolean isACK(String arg0) {
        return false;
    }
    public boolean isMultiRequestPackets(String arg0) {
        return false;
    }
    public boolean isMultiResponsePackets(String arg0) {
        return false;
    }
    public boolean isNAK(String arg0) {
        return false;
    }
    public boolean isRequestValid(String arg0) {
        return false;
    }
    public String packCancelCmd() {
        return null;
    }
    public String packCancelJsonCmd() {
        return packCancelJsonCmd;
    }
    public String preProcessCmd(int arg0, String arg1, int arg2) {
        return null;
    }
}
