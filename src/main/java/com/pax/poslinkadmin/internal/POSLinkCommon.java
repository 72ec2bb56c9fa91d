/*
 * Holds shared constants for the admin layer: protocol version strings, two integer size values, a
 * return code for a missing resource file and groups of command name strings. Each group is a
 * nested interface, so its fields are implicitly public static final and are read as, for example,
 * POSLinkCommon.Manage.INIT. Because the class extends BasePOSLinkCommon, members inherited from
 * it can also be reached through this class name.
 */
package com.pax.poslinkadmin.internal;

import com.pax.posmodel.internal.BasePOSLinkCommon;

public class POSLinkCommon extends BasePOSLinkCommon {
    /**
     * Kept as a String, so any comparison with it is a text comparison, where "1.59" and "1.590"
     * differ.
     */
    public static final String SVERSION = "1.59";

    /**
     * Kept as a separate String from SVERSION, so the two values can change independently of each
     * other.
     */
    public static final String JSON_VERSION = "2.00";

    /**
     * M00_PACKSIZE on the next line is 1000 larger than this value; both are compile-time int
     * constants, so code that uses them gets the value inlined when it is compiled.
     */
    public static final int PACKSIZE = 3000;
    public static final int M00_PACKSIZE = 4000;

    /**
     * MainPacker.pack writes this into PackResult.ret when an UpdateResourceFilePacker produces an
     * empty pack list. It is distinct from the -998 that pack returns for a null request, so a
     * caller can tell the two failures apart.
     */
    public static final int FILE_NOT_FOUND = -994;

    /**
     * Each nested interface groups command names by category, and every value is the command name
     * written in camel case. A new command only needs a new field in the matching group.
     */
    public interface Transaction {
        String DOCREDIT = "DoCredit";
        String DODEBIT = "DoDebit";
        String DOEBT = "DoEbt";
        String DOCHECK = "DoCheck";
        String DOQRPAYMENT = "DoQrPayment";
        String DOGIFT = "DoGift";
        String DOCASH = "DoCash";
        String DOLOYALTY = "DoLoyalty";
    }

    /**
     * Holds UPDATERESOURCEFILE, the command name that matches the packer type MainPacker checks
     * when it returns FILE_NOT_FOUND.
     */
    public interface Manage {
        String INIT = "Init";
        String SETVARIABLE = "SetVariable";
        String GETVARIABLE = "GetVariable";
        String REBOOT = "Reboot";
        String RESETSCREEN = "ResetScreen";
        String REPRINT = "Reprint";
        String INPUTACCOUNT = "InputAccount";
        String CHECKFILE = "CheckFile";
        String UPDATERESOURCEFILE = "UpdateResourceFile";
        String DELETEIMAGE = "DeleteImage";
        String GETSIGNATURE = "GetSignature";
        String DOSIGNATURE = "DoSignature";
        String CLEARCARDBUFFER = "ClearCardBuffer";
        String GETSAFPARAMETERS = "GetSafParameters";
        String SETSAFPARAMETERS = "SetSafParameters";
        String VASPUSHDATA = "VasPushData";
        String TOKENADMINISTRATIVE = "TokenAdministrative";
        String SETAPPLEPAYVASPARAMETERS = "SetApplePayVasParameters";
        String SETGOOGLESMARTTAPPARAMETERS = "SetGoogleSmartTapParameters";
    }

    public interface Report {
        String LOCALTOTALREPORT = "LocalTotalReport";
        String LOCALDETAILREPORT = "LocalDetailReport";
        String HOSTREPORT = "HostReport";
        String HOSTDETAILREPORT = "HostDetailReport";
        String HISTORYREPORT = "HistoryReport";
        String LOCALFAILEDREPORT = "LocalFailedReport";
        String SAFSUMMARYREPORT = "SafSummaryReport";
    }

    public interface Batch {
        String BATCHCLOSE = "BatchClose";
        String FORCEBATCHCLOSE = "ForceBatchClose";
        String BATCHCLEAR = "BatchClear";
        String SAFUPLOAD = "SafUpload";
        String DELETESAFFILE = "DeleteSafFile";
        String DELETETRANSACTION = "DeleteTransaction";
    }

    public interface Device {
        String PRINTER = "Printer";
        String CARDINSERTDETECTION = "CardInsertDetection";
        String CAMERASCAN = "CameraScan";
        String MIFARECARD = "MifareCard";
    }

    public interface Form {
        String SHOWMESSAGECENTER = "ShowMessageCenter";
        String SHOWMESSAGE= "ShowMessage";
        String SHOWITEM = "ShowItem";
        String INPUTTEXT = "InputText";
        String SHOWDIALOGFORM = "ShowDialogForm";
        String SHOWDIALOG = "ShowDialog";
        String CLEARMESSAGE = "ClearMessage";
        String REMOVECARD = "RemoveCard";
        String SHOWTEXTBOX = "ShowTextBox";
    }

    public interface FullIntegration {
        String GETEMVTLVDATA = "GetEmvTlvData";
        String SETEMVTLVDATA = "SetEmvTlvData";
        String INPUTACCOUNTWITHEMV = "InputAccountWithEmv";
        String COMPLETEONLINEEMV = "CompleteOnlineEmv";
        String GETPINBLOCK = "GetPinBlock";
        String AUTHORIZECARD = "AuthorizeCard";
    }

    public interface Payload {
        String PAYLOAD = "Payload";
    }

    public interface Ped {
        String INCREASEKSN = "IncreaseKsn";
        String SESSIONKEYINJECTION = "SessionKeyInjection";
        String MACCALCULATION = "MacCalculation";
        String GETPEDINFO = "GetPedInfo";
    }
}
