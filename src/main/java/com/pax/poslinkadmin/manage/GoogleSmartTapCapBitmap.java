/*
 * Holds 26 on/off capability flags and renders them, through toString, as a fixed-layout string of
 * '0' and '1' digits, one digit per position. Instances come from the nested Builder, whose build
 * copies every builder field into a new object through the public setters, or can be filled
 * directly through those setters, since the class stays mutable after construction. Positions that
 * no field covers are written as constant '0' digits. The layout therefore depends only on the
 * order of appends in toString, not on field declaration order or the order of setter calls.
 */
package com.pax.poslinkadmin.manage;

public final class GoogleSmartTapCapBitmap {
    /**
     * Every flag starts false, so a position reads '0' unless its setter or the builder turned it
     * on; a fresh instance renders as 32 zeros.
     */
    private boolean standAlone = false;
    private boolean semiIntegrated = false;
    private boolean unattended = false;
    private boolean online = false;
    private boolean offline = false;
    private boolean mmp = false;
    private boolean zlibSupport = false;
    private boolean printer = false;
    private boolean printerGraphics = false;
    private boolean display = false;
    private boolean images = false;
    private boolean audio = false;
    private boolean animation = false;
    private boolean video = false;
    private boolean supportPayment = false;
    private boolean supportDigitalReceipt = false;
    private boolean supportServiceIssuance = false;
    private boolean supportOtaPosData = false;
    private boolean onlinePin = false;
    private boolean cdPin = false;
    private boolean signature = false;
    private boolean noCvm = false;
    private boolean deviceGeneratedCode = false;
    private boolean spGeneratedCode = false;
    private boolean idCapture = false;
    private boolean bioMetric = false;

    /**
     * Returns a fresh Builder on each call, so separate callers never share pending flag values.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The getters only read the stored flags; toString reads the fields directly rather than going
     * through these methods.
     */
    public boolean getAnimation() {
        return animation;
    }

    public boolean getAudio() {
        return audio;
    }

    public boolean getBioMetric() {
        return bioMetric;
    }

    public boolean getCdPin() {
        return cdPin;
    }

    public boolean getDeviceGeneratedCode() {
        return deviceGeneratedCode;
    }

    public boolean getDisplay() {
        return display;
    }

    public boolean getIdCapture() {
        return idCapture;
    }

    public boolean getImages() {
        return images;
    }

    public boolean getMmp() {
        return mmp;
    }

    public boolean getNoCvm() {
        return noCvm;
    }

    public boolean getOffline() {
        return offline;
    }

    public boolean getOnline() {
        return online;
    }

    public boolean getOnlinePin() {
        return onlinePin;
    }

    public boolean getPrinter() {
        return printer;
    }

    public boolean getPrinterGraphics() {
        return printerGraphics;
    }

    public boolean getSemiIntegrated() {
        return semiIntegrated;
    }

    public boolean getSignature() {
        return signature;
    }

    public boolean getSpGeneratedCode() {
        return spGeneratedCode;
    }

    public boolean getStandAlone() {
        return standAlone;
    }

    public boolean getSupportDigitalReceipt() {
        return supportDigitalReceipt;
    }

    public boolean getSupportOtaPosData() {
        return supportOtaPosData;
    }

    public boolean getSupportPayment() {
        return supportPayment;
    }

    public boolean getSupportServiceIssuance() {
        return supportServiceIssuance;
    }

    public boolean getUnattended() {
        return unattended;
    }

    public boolean getVideo() {
        return video;
    }

    public boolean getZlibSupport() {
        return zlibSupport;
    }

    /**
     * Each setter overwrites exactly one flag; nothing is cached, so a later toString reflects the
     * change at once.
     */
    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setBioMetric(boolean bioMetric) {
        this.bioMetric = bioMetric;
    }

    public void setCdPin(boolean cdPin) {
        this.cdPin = cdPin;
    }

    public void setDeviceGeneratedCode(boolean deviceGeneratedCode) {
        this.deviceGeneratedCode = deviceGeneratedCode;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setIdCapture(boolean idCapture) {
        this.idCapture = idCapture;
    }

    public void setImages(boolean images) {
        this.images = images;
    }

    public void setMmp(boolean mmp) {
        this.mmp = mmp;
    }

    public void setNoCvm(boolean noCvm) {
        this.noCvm = noCvm;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlinePin(boolean onlinePin) {
        this.onlinePin = onlinePin;
    }

    public void setPrinter(boolean printer) {
        this.printer = printer;
    }

    public void setPrinterGraphics(boolean printerGraphics) {
        this.printerGraphics = printerGraphics;
    }

    public void setSemiIntegrated(boolean semiIntegrated) {
        this.semiIntegrated = semiIntegrated;
    }

    public void setSignature(boolean signature) {
        this.signature = signature;
    }

    public void setSpGeneratedCode(boolean spGeneratedCode) {
        this.spGeneratedCode = spGeneratedCode;
    }

    public void setStandAlone(boolean standAlone) {
        this.standAlone = standAlone;
    }

    public void setSupportDigitalReceipt(boolean supportDigitalReceipt) {
        this.supportDigitalReceipt = supportDigitalReceipt;
    }

    public void setSupportOtaPosData(boolean supportOtaPosData) {
        this.supportOtaPosData = supportOtaPosData;
    }

    public void setSupportPayment(boolean supportPayment) {
        this.supportPayment = supportPayment;
    }

    public void setSupportServiceIssuance(boolean supportServiceIssuance) {
        this.supportServiceIssuance = supportServiceIssuance;
    }

    public void setUnattended(boolean unattended) {
        this.unattended = unattended;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setZlibSupport(boolean zlibSupport) {
        this.zlibSupport = zlibSupport;
    }

    /**
     * Builds the string left to right in four groups of eight digits. Index 0 to 6 hold standAlone
     * through zlibSupport and index 7 is a fixed zero. Index 8 to 14 hold printer through video
     * and index 15 is a fixed zero. Index 16 to 19 hold the four support flags and index 20 to 23
     * are fixed zeros. Index 24 to 31 hold onlinePin through bioMetric. For example, with only
     * online and printer set, index 3 and index 8 become '1', giving
     * 00010000100000000000000000000000.
     */
    public String toString() {
        StringBuilder bitmap = new StringBuilder();
        // The append order fixes each flag's index; moving, adding or removing an append shifts
        // every later digit.
        bitmap.append(standAlone ? "1" : "0");
        bitmap.append(semiIntegrated ? "1" : "0");
        bitmap.append(unattended ? "1" : "0");
        bitmap.append(online ? "1" : "0");
        bitmap.append(offline ? "1" : "0");
        bitmap.append(mmp ? "1" : "0");
        bitmap.append(zlibSupport ? "1" : "0");
        // Constant '0' at index 7, which no field controls; it keeps printer at index 8, the start
        // of the second group of eight.
        bitmap.append("0");
        bitmap.append(printer ? "1" : "0");
        bitmap.append(printerGraphics ? "1" : "0");
        bitmap.append(display ? "1" : "0");
        bitmap.append(images ? "1" : "0");
        bitmap.append(audio ? "1" : "0");
        bitmap.append(animation ? "1" : "0");
        bitmap.append(video ? "1" : "0");
        // Constant '0' at index 15, closing the second group so that supportPayment lands at index
        // 16.
        bitmap.append("0");
        bitmap.append(supportPayment ? "1" : "0");
        bitmap.append(supportDigitalReceipt ? "1" : "0");
        bitmap.append(supportServiceIssuance ? "1" : "0");
        bitmap.append(supportOtaPosData ? "1" : "0");
        // Four constant zeros fill index 20 to 23, so onlinePin starts the last group at index 24.
        bitmap.append("0");
        bitmap.append("0");
        bitmap.append("0");
        bitmap.append("0");
        // The last eight flags occupy index 24 to 31, ending with bioMetric at index 31.
        bitmap.append(onlinePin ? "1" : "0");
        bitmap.append(cdPin ? "1" : "0");
        bitmap.append(signature ? "1" : "0");
        bitmap.append(noCvm ? "1" : "0");
        bitmap.append(deviceGeneratedCode ? "1" : "0");
        bitmap.append(spGeneratedCode ? "1" : "0");
        bitmap.append(idCapture ? "1" : "0");
        bitmap.append(bioMetric ? "1" : "0");
        // Pads with '0' until the length reaches 32; it only appends, so a string already 32 or
        // longer is returned without trimming.
        while (bitmap.length() < 32) {
            bitmap.append("0");
        }
        return bitmap.toString();
    }

    /**
     * Collects flag values through chained calls and turns them into a GoogleSmartTapCapBitmap
     * with build. It keeps its own copies of all 26 flags, separate from any object it has already
     * built.
     */
    public static final class Builder {
        /**
         * Defaults mirror the outer class, so a flag never set on the builder stays false in the
         * built object.
         */
        private boolean standAlone = false;
        private boolean semiIntegrated = false;
        private boolean unattended = false;
        private boolean online = false;
        private boolean offline = false;
        private boolean mmp = false;
        private boolean zlibSupport = false;
        private boolean printer = false;
        private boolean printerGraphics = false;
        private boolean display = false;
        private boolean images = false;
        private boolean audio = false;
        private boolean animation = false;
        private boolean video = false;
        private boolean supportPayment = false;
        private boolean supportDigitalReceipt = false;
        private boolean supportServiceIssuance = false;
        private boolean supportOtaPosData = false;
        private boolean onlinePin = false;
        private boolean cdPin = false;
        private boolean signature = false;
        private boolean noCvm = false;
        private boolean deviceGeneratedCode = false;
        private boolean spGeneratedCode = false;
        private boolean idCapture = false;
        private boolean bioMetric = false;

        /**
         * Each builder method stores one flag and returns the same builder, so calls chain in any
         * order; setting a flag twice keeps the last value.
         */
        public Builder animation(boolean animation) {
            this.animation = animation;
            return this;
        }

        public Builder audio(boolean audio) {
            this.audio = audio;
            return this;
        }

        public Builder bioMetric(boolean bioMetric) {
            this.bioMetric = bioMetric;
            return this;
        }

        /**
         * Creates a new instance on each call and copies all 26 builder fields into it. The
         * builder can therefore be reused: changing it after build does not alter objects already
         * returned, and calling build twice yields two independent objects with equal flags.
         */
        public GoogleSmartTapCapBitmap build() {
            GoogleSmartTapCapBitmap googleSmartTapCapBitmap = new GoogleSmartTapCapBitmap();
            // Copy order here does not matter, since each setter touches only its own field; the
            // digit order comes from toString alone.
            googleSmartTapCapBitmap.setStandAlone(this.standAlone);
            googleSmartTapCapBitmap.setSemiIntegrated(this.semiIntegrated);
            googleSmartTapCapBitmap.setUnattended(this.unattended);
            googleSmartTapCapBitmap.setOnline(this.online);
            googleSmartTapCapBitmap.setOffline(this.offline);
            googleSmartTapCapBitmap.setMmp(this.mmp);
            googleSmartTapCapBitmap.setZlibSupport(this.zlibSupport);
            googleSmartTapCapBitmap.setPrinter(this.printer);
            googleSmartTapCapBitmap.setPrinterGraphics(this.printerGraphics);
            googleSmartTapCapBitmap.setDisplay(this.display);
            googleSmartTapCapBitmap.setImages(this.images);
            googleSmartTapCapBitmap.setAudio(this.audio);
            googleSmartTapCapBitmap.setAnimation(this.animation);
            googleSmartTapCapBitmap.setVideo(this.video);
            googleSmartTapCapBitmap.setSupportPayment(this.supportPayment);
            googleSmartTapCapBitmap.setSupportDigitalReceipt(this.supportDigitalReceipt);
            googleSmartTapCapBitmap.setSupportServiceIssuance(this.supportServiceIssuance);
            googleSmartTapCapBitmap.setSupportOtaPosData(this.supportOtaPosData);
            googleSmartTapCapBitmap.setOnlinePin(this.onlinePin);
            googleSmartTapCapBitmap.setCdPin(this.cdPin);
            googleSmartTapCapBitmap.setSignature(this.signature);
            googleSmartTapCapBitmap.setNoCvm(this.noCvm);
            googleSmartTapCapBitmap.setDeviceGeneratedCode(this.deviceGeneratedCode);
            googleSmartTapCapBitmap.setSpGeneratedCode(this.spGeneratedCode);
            googleSmartTapCapBitmap.setIdCapture(this.idCapture);
            googleSmartTapCapBitmap.setBioMetric(this.bioMetric);
            return googleSmartTapCapBitmap;
        }

        /**
         * cdPin ends up at index 25 of the rendered string.
         */
        public Builder cdPin(boolean cdPin) {
            this.cdPin = cdPin;
            return this;
        }

        public Builder deviceGeneratedCode(boolean deviceGeneratedCode) {
            this.deviceGeneratedCode = deviceGeneratedCode;
            return this;
        }

        public Builder display(boolean display) {
            this.display = display;
            return this;
        }

        public Builder idCapture(boolean idCapture) {
            this.idCapture = idCapture;
            return this;
        }

        public Builder images(boolean images) {
            this.images = images;
            return this;
        }

        public Builder mmp(boolean mmp) {
            this.mmp = mmp;
            return this;
        }

        public Builder noCvm(boolean noCvm) {
            this.noCvm = noCvm;
            return this;
        }

        public Builder offline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public Builder online(boolean online) {
            this.online = online;
            return this;
        }

        public Builder onlinePin(boolean onlinePin) {
            this.onlinePin = onlinePin;
            return this;
        }

        public Builder printer(boolean printer) {
            this.printer = printer;
            return this;
        }

        public Builder printerGraphics(boolean printerGraphics) {
            this.printerGraphics = printerGraphics;
            return this;
        }

        public Builder semiIntegrated(boolean semiIntegrated) {
            this.semiIntegrated = semiIntegrated;
            return this;
        }

        public Builder signature(boolean signature) {
            this.signature = signature;
            return this;
        }

        public Builder spGeneratedCode(boolean spGeneratedCode) {
            this.spGeneratedCode = spGeneratedCode;
            return this;
        }

        /**
         * standAlone ends up at index 0, the leftmost digit of the rendered string.
         */
        public Builder standAlone(boolean standAlone) {
            this.standAlone = standAlone;
            return this;
        }

        public Builder supportDigitalReceipt(boolean supportDigitalReceipt) {
            this.supportDigitalReceipt = supportDigitalReceipt;
            return this;
        }

        public Builder supportOtaPosData(boolean supportOtaPosData) {
            this.supportOtaPosData = supportOtaPosData;
            return this;
        }

        public Builder supportPayment(boolean supportPayment) {
            this.supportPayment = supportPayment;
            return this;
        }

        public Builder supportServiceIssuance(boolean supportServiceIssuance) {
            this.supportServiceIssuance = supportServiceIssuance;
            return this;
        }

        public Builder unattended(boolean unattended) {
            this.unattended = unattended;
            return this;
        }

        public Builder video(boolean video) {
            this.video = video;
            return this;
        }

        /**
         * zlibSupport ends up at index 6, just before the fixed zero at index 7.
         */
        public Builder zlibSupport(boolean zlibSupport) {
            this.zlibSupport = zlibSupport;
            return this;
        }
    }
}
