package com.pax.poslinkadmin.internal.util;

import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.constant.BarcodeName;
import com.pax.poslinkadmin.constant.BarcodeType;
import com.pax.poslinkadmin.constant.ButtonType;
import com.pax.poslinkadmin.constant.CardInsertStatus;
import com.pax.poslinkadmin.constant.CardholderVerificationMethod;
import com.pax.poslinkadmin.constant.CheckMode;
import com.pax.poslinkadmin.constant.ContinuousScreen;
import com.pax.poslinkadmin.constant.DeleteSafConfirmation;
import com.pax.poslinkadmin.constant.DestinationKeyType;
import com.pax.poslinkadmin.constant.EdcType;
import com.pax.poslinkadmin.constant.EnableKeyType;
import com.pax.poslinkadmin.constant.EncryptionFlag;
import com.pax.poslinkadmin.constant.EndTap;
import com.pax.poslinkadmin.constant.EntryMode;
import com.pax.poslinkadmin.constant.ExpiryDatePrompt;
import com.pax.poslinkadmin.constant.FileType;
import com.pax.poslinkadmin.constant.HardKey;
import com.pax.poslinkadmin.constant.InputTextPrompt;
import com.pax.poslinkadmin.constant.InputTextType;
import com.pax.poslinkadmin.constant.InputType;
import com.pax.poslinkadmin.constant.ItemDetailUnit;
import com.pax.poslinkadmin.constant.KeyType;
import com.pax.poslinkadmin.constant.KsnFlag;
import com.pax.poslinkadmin.constant.LabelProperty;
import com.pax.poslinkadmin.constant.LineItemAction;
import com.pax.poslinkadmin.constant.M1CommandType;
import com.pax.poslinkadmin.constant.MacKeyType;
import com.pax.poslinkadmin.constant.MacWorkMode;
import com.pax.poslinkadmin.constant.NewServiceType;
import com.pax.poslinkadmin.constant.OseToPpse;
import com.pax.poslinkadmin.constant.PasswordType;
import com.pax.poslinkadmin.constant.PinpadEnableFlag;
import com.pax.poslinkadmin.constant.PinpadType;
import com.pax.poslinkadmin.constant.PinpadTypeFlag;
import com.pax.poslinkadmin.constant.ReaderType;
import com.pax.poslinkadmin.constant.SafMode;
import com.pax.poslinkadmin.constant.SafUploadIndicator;
import com.pax.poslinkadmin.constant.SafUploadMode;
import com.pax.poslinkadmin.constant.Security;
import com.pax.poslinkadmin.constant.ServiceState;
import com.pax.poslinkadmin.constant.SignatureBoxType;
import com.pax.poslinkadmin.constant.SignatureStatus;
import com.pax.poslinkadmin.constant.StatusReportFlag;
import com.pax.poslinkadmin.constant.TargetDevice;
import com.pax.poslinkadmin.constant.TextPushedMode;
import com.pax.poslinkadmin.constant.TokenCommand;
import com.pax.poslinkadmin.constant.TouchscreenStatus;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.constant.UpdateOperation;
import com.pax.poslinkadmin.constant.UploadFlag;
import com.pax.poslinkadmin.constant.UrlMode;
import com.pax.poslinkadmin.constant.VasMode;
import com.pax.poslinkadmin.constant.VasResponseCode;
import com.pax.poslinkadmin.internal.annotation.ExtDataName;
import com.pax.poslinkadmin.manage.ApplePayVas;
import com.pax.poslinkadmin.manage.GoogleSmartTap;
import com.pax.poslinkadmin.manage.GoogleSmartTapPushService;
import com.pax.poslinkadmin.manage.NewService;
import com.pax.poslinkadmin.manage.ServiceUpdate;
import com.pax.poslinkadmin.manage.ServiceUsage;
import com.pax.poslinkadmin.util.AmountRequest;
import com.pax.poslinkadmin.util.CardAmount;
import com.pax.poslinkadmin.util.ItemDetail;
import com.pax.posmodel.internal.BasePOSLinkCommon;
import com.pax.posmodel.internal.model.CommRequestJsonEntity;
import com.pax.posmodel.internal.util.BasePackUtil;
import com.pax.posmodel.internal.util.PaxStringBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class PackUtil extends BasePackUtil {

    private static final String PJ_HEADER_LENGTH = "015";

    /**
     * trim US from final
     */
    public static String formatAddition(String addition) {
        if (addition == null || addition.isEmpty()) {
            return "";
        }
        if (addition.lastIndexOf("\u001f") == addition.length() - 1) {
            return addition.substring(0, addition.length() - 1);
        }
        return addition;
    }

    public static String makeAdditional(Object extendedField) {
        if (extendedField == null) {
            return "";
        }
        PaxStringBuilder sb = new PaxStringBuilder();
        // TOKEN and CARDTYPE entries are appended after all other fields
        PaxStringBuilder token = new PaxStringBuilder();
        PaxStringBuilder cardType = new PaxStringBuilder();
        Field[] list = extendedField.getClass().getDeclaredFields();
        for (Field field : list) {
            try {
                boolean preIsAccess = field.isAccessible();
                field.setAccessible(true);
                Object o = field.get(extendedField);
                if (o == null) {
                    field.setAccessible(preIsAccess);
                    continue;
                } else {
                    ExtDataName name = field.getAnnotation(ExtDataName.class);
                    if (name == null) {
                        continue;
                    }
                    if (o instanceof String && !isEmpty((String) o)) {
                        if ("TOKEN".equals(name.value())) {
                            token.append(name.value()).append("=").append(o);
                            token.append("\u001f");
                        } else if ("CARDTYPE".equals(name.value())) {
                            cardType.append(name.value()).append("=").append(o);
                            cardType.append("\u001f");
                        } else {
                            sb.append(name.value()).append("=").append(o);
                            sb.append("\u001f");
                        }
                    } else if (o.getClass().isEnum()) {
                        String result = (String) o.getClass().getDeclaredMethod("getIndex").invoke(o);
                        if (!isEmpty(result)) {
                            sb.append(name.value()).append("=").append(result);
                            sb.append("\u001f");
                        }
                    } else if (o.getClass().getName().endsWith("Bitmap")) {
                        sb.append(name.value()).append("=").append(o.toString());
                        sb.append("\u001f");
                    }
                }
                field.setAccessible(preIsAccess);
            } catch (IllegalAccessException illegalAccessException) {
            } catch (NoSuchMethodException | InvocationTargetException e) {
                e.printStackTrace();
            }

        }
        sb.append(token.toString());
        sb.append(cardType.toString());
        return sb.toString();
    }

    public static String packAdditionalFiled(String signatureBmpNameExt, String costumeName) {
        if (!isEmpty(signatureBmpNameExt) && !isEmpty(costumeName)) {
            PaxStringBuilder sb = new PaxStringBuilder();
            sb.append(signatureBmpNameExt).append("=").append(costumeName);
            sb.append("\u001f");
            return sb.toString();
        }
        return "";
    }

    public static String packAmountInfo(AmountRequest amountRequest) {
        if (amountRequest == null) {
            return "";
        }
        PaxStringBuilder sb = new PaxStringBuilder();
        sb.append(amountRequest.getTransactionAmount()).append("\u001f")
                .append(amountRequest.getTipAmount()).append("\u001f")
                .append(amountRequest.getCashBackAmount()).append("\u001f")
                .append(amountRequest.getMerchantFee()).append("\u001f")
                .append(amountRequest.getTaxAmount()).append("\u001f")
                .append(amountRequest.getFuelAmount()).append("\u001f")
                .append(amountRequest.getServiceFee());
        return removeUselessUS(sb.toString());
    }

    public static String packApplePayVas(ApplePayVas applePayVas) {
        if (applePayVas == null) {
            return "";
        }
        PaxStringBuilder sb = new PaxStringBuilder();
        sb.append(applePayVas.getMerchantId()).append("\u001f")
                .append(PackUtil.packUrlMode(applePayVas.getUrlMode())).append("\u001f")
                .append(applePayVas.getUrl());
        return removeUselessUS(sb.toString());
    }

    public static String packBarcodeName(BarcodeName barcodeName) {
        if (barcodeName != null) {
            return barcodeName.getIndex();
        }
        return "";
    }

    public static String packBarcodeType(BarcodeType barcodeType) {
        if (barcodeType != null) {
            return barcodeType.getIndex();
        }
        return "";
    }

    public static String packButtonType(ButtonType buttonType) {
        if (buttonType != null) {
            return buttonType.getIndex();
        }
        return "";
    }

    public static String packCardAmount(CardAmount cardAmount) {
        if (cardAmount == null) {
            return "";
        }
        PaxStringBuilder sb = new PaxStringBuilder();
        sb.append(cardAmount.getVisa()).append(" ").append(cardAmount.getMasterCard()).append(" ")
                .append(cardAmount.getAmex()).append(" ").append(cardAmount.getDiners()).append(" ")
                .append(cardAmount.getDiscover()).append(" ").append(cardAmount.getJcb()).append(" ")
                .append(cardAmount.getEnRoute()).append(" ").append(cardAmount.getVisaFleet()).append(" ")
                .append(cardAmount.getMasterCardFleet()).append(" ").append(cardAmount.getFleetOne()).append(" ")
                .append(cardAmount.getFleetwide()).append(" ").append(cardAmount.getFuelman()).append(" ")
                .append(cardAmount.getGascard()).append(" ").append(cardAmount.getVoyager()).append(" ")
                .append(cardAmount.getWrightExpress()).append(" ").append(cardAmount.getExtended()).append(" ")
                .append(cardAmount.getInterac()).append(" ").append(cardAmount.getCup()).append(" ")
                .append(cardAmount.getMaestro()).append(" ").append(cardAmount.getSinclair());
        return removeUselessUS(sb.toString());
    }

    public static String packCardInsertStatus(CardInsertStatus cardInsertStatus) {
        if (cardInsertStatus != null) {
            return cardInsertStatus.getIndex();
        }
        return "";
    }

    public static String packCardholderVerificationMethod(CardholderVerificationMethod cardholderVerificationMethod) {
        if (cardholderVerificationMethod != null) {
            return cardholderVerificationMethod.getIndex();
        }
        return "";
    }

    public static String packCheckMode(CheckMode checkMode) {
        if (checkMode != null) {
            return checkMode.getIndex();
        }
        return "";
    }

    public static String packContinuousScreen(ContinuousScreen continuousScreen) {
        if (continuousScreen != null) {
            return continuousScreen.getIndex();
        }
        return "";
    }

    public static String packCustomData(List<String> customData) {
        if (customData == null || customData.isEmpty()) {
            return "";
        }
        int count = customData.size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String task = customData.get(i);
            sb.append(task);
            if (i != count - 1) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    public static String packDeleteSafConfirmation(DeleteSafConfirmation deleteSafConfirmation) {
        if (deleteSafConfirmation != null) {
            return deleteSafConfirmation.getIndex();
        }
        return "";
    }

    public static String packDestinationKeyType(DestinationKeyType destinationKeyType) {
        if (destinationKeyType != null) {
            return destinationKeyType.getIndex();
        }
        return "";
    }

    public static String packEdcType(EdcType edcType) {
        if (edcType != null) {
            return edcType.getIndex();
        }
        return "";
    }

    public static String packEnableKeyType(EnableKeyType enableKeyType) {
        if (enableKeyType != null) {
            return enableKeyType.getIndex();
        }
        return "";
    }

    public static String packEncryptionFlag(EncryptionFlag encryptionFlag) {
        if (encryptionFlag != null) {
            return encryptionFlag.getIndex();
        }
        return "";
    }

    public static String packEndAndLrc(String data) {
        data += "\u0003";
        char lrc = BasePOSLinkCommon.lrc(data);
        return "\u0002" + data + lrc;
    }

    public static String packEndTap(EndTap endTap) {
        if (endTap != null) {
            return endTap.getIndex();
        }
        return "";
    }

    public static String packEntryFlag(PinpadEnableFlag pinpadEnableFlag, PinpadTypeFlag pinpadTypeFlag) {
        if (pinpadEnableFlag == null) {
            return "";
        }
        if (pinpadEnableFlag == PinpadEnableFlag.ALLOWED && pinpadTypeFlag != null && pinpadTypeFlag != PinpadTypeFlag.NOT_SET) {
            return pinpadTypeFlag.getIndex();
        } else {
            return pinpadEnableFlag.getIndex();
        }
    }

    public static String packEntryMode(EntryMode entryMode) {
        if (entryMode != null) {
            return entryMode.getIndex();
        }
        return "";
    }

    public static String packExpiryDatePrompt(ExpiryDatePrompt expiryDatePrompt) {
        if (expiryDatePrompt != null) {
            return expiryDatePrompt.getIndex();
        }
        return "";
    }

    public static String packFileType(FileType fileType) {
        if (fileType != null) {
            return fileType.getIndex();
        }
        return "";
    }

    public static String packGoogleSmartTap(GoogleSmartTap googleSmartTap) {
        if (googleSmartTap == null) {
            return "";
        }
        PaxStringBuilder sb = new PaxStringBuilder();
        sb.append(googleSmartTap.getGoogleSmartTapCap() == null ? "" : googleSmartTap.getGoogleSmartTapCap().toString()).append("\u001f")
                .append(googleSmartTap.getCollectId()).append("\u001f")
                .append(googleSmartTap.getStoreLocalId()).append("\u001f")
                .append(googleSmartTap.getTerminalId()).append("\u001f")
                .append(googleSmartTap.getMerchantName()).append("\u001f")
                .append(googleSmartTap.getMerchantCategory()).append("\u001f")
                .append(googleSmartTap.getServiceType() == null ? "" : googleSmartTap.getServiceType().toString()).append("\u001f")
                .append(packSecurity(googleSmartTap.getSecurity())).append("\u001f")
                .append(packEndTap(googleSmartTap.getEndTap())).append("\u001f")
                .append(packOseToPpse(googleSmartTap.getOseToPpse()));
        return removeUselessUS(sb.toString());
    }

    public static String packGoogleSmartTapPushService(GoogleSmartTapPushService smartTapPushService) {
        if (smartTapPushService == null) {
            return "";
        }
        PaxStringBuilder sb = new PaxStringBuilder();
        sb.append(packSecurity(smartTapPushService.getSecurity())).append("\u001f")
                .append(smartTapPushService.getGoogleSmartTapCap() != null ? smartTapPushService.getGoogleSmartTapCap().toString() : "").append("\u001f")
                .append(smartTapPushService.getCollectId()).append("\u001f")
                .append(packServiceUsages(smartTapPushService.getGoogleServiceUsage())).append("\u001f")
                .append(packServiceUpdate(smartTapPushService.getGoogleServiceUpdate())).append("\u001f")
                .append(packNewService(smartTapPushService.getGoogleNewService())).append("\u001f")
                .append(packEndTap(smartTapPushService.getEndTap()));
        return removeUselessUS(sb.toString());
    }

    public static String packHardKey(HardKey hardKey) {
        if (hardKey != null) {
            return hardKey.getIndex();
        }
        return "";
    }

    public static String packHardKeyList(List<HardKey> hardKeys) {
        if (hardKeys == null || hardKeys.size() == 0) {
            return "";
        }
        String[] keys = new String[hardKeys.size()];
        for (int i = 0; i < hardKeys.size(); i++) {
            String hardKey = packHardKey(hardKeys.get(i));
            keys[i] = hardKey;
        }
        return String.join(" ", keys);
    }

    public static String packHeard(String data) {
        return data + "\u001c" + "1.59";
    }

    public static String packInputTextTitle(InputTextPrompt inputTextTitle) {
        if (inputTextTitle != null) {
            return inputTextTitle.getIndex();
        }
        return "";
    }

    public static String packInputTextType(InputTextType inputTextType) {
        if (inputTextType != null) {
            return inputTextType.getIndex();
        }
        return "";
    }

    public static String packInputType(InputType inputType) {
        if (inputType != null) {
            return inputType.getIndex();
        }
        return "";
    }

    public static String packItemDetailUnit(ItemDetailUnit itemDetailUnit) {
        if (itemDetailUnit != null) {
            return itemDetailUnit.getIndex();
        }
        return "";
    }

    public static String packItemDetails(List<ItemDetail> itemDetails) {
        PaxStringBuilder sb = new PaxStringBuilder();
        if (itemDetails == null || itemDetails.isEmpty()) {
            return sb.toString();
        }
        for (int i = 0; i < itemDetails.size(); i++) {
            ItemDetail itemDetail = itemDetails.get(i);
            sb.append(itemDetail.getProductName());
            sb.append(",");
            sb.append(itemDetail.getPluCode());
            sb.append(",");
            sb.append(itemDetail.getPrice());
            sb.append(",");
            sb.append(packItemDetailUnit(itemDetail.getUnit()));
            sb.append(",");
            sb.append(itemDetail.getUnitPrice());
            sb.append(",");
            sb.append(itemDetail.getTax());
            sb.append(",");
            sb.append(itemDetail.getQuantity());
            sb.append(",");
            sb.append(itemDetail.getProductImageName());
            sb.append(",");
            sb.append(itemDetail.getProductImageDescription());
            if (i != itemDetails.size() - 1) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    public static String packItemIndices(List<String> itemIndices) {
        if (itemIndices == null || itemIndices.size() == 0) {
            return "";
        }
        return String.join("|", itemIndices);
    }

    public static String packKeyType(KeyType keyType) {
        if (keyType != null) {
            return keyType.getIndex();
        }
        return "";
    }

    public static String packKsnFlag(KsnFlag ksnFlag) {
        if (ksnFlag != null) {
            return ksnFlag.getIndex();
        }
        return "";
    }

    public static String packLabelProperty(LabelProperty labelProperty) {
        if (labelProperty != null) {
            return labelProperty.getIndex();
        }
        return "";
    }

    public static String packLineItemAction(LineItemAction lineItemAction) {
        if (lineItemAction != null) {
            return lineItemAction.getIndex();
        }
        return "";
    }

    public static String packM1CommandType(M1CommandType m1CommandType) {
        if (m1CommandType != null) {
            return m1CommandType.getIndex();
        }
        return "";
    }

    public static String packMacKeyType(MacKeyType macKeyType) {
        if (macKeyType != null) {
            return macKeyType.getIndex();
        }
        return "";
    }

    public static String packMacWorkMode(MacWorkMode macWorkMode) {
        if (macWorkMode != null) {
            return macWorkMode.getIndex();
        }
        return "";
    }

    public static String packNewService(List<NewService> newServices) {
        PaxStringBuilder sb = new PaxStringBuilder();
        if (newServices == null || newServices.isEmpty()) {
            return sb.toString();
        }
        for (int i = 0; i < newServices.size(); i++) {
            NewService newService = newServices.get(i);
            sb.append(packNewServiceType(newService.getType()));
            sb.append("\u001e");
            sb.append(newService.getTitle());
            sb.append("\u001e");
            sb.append(newService.getUrl());
            if (i != newServices.size() - 1) {
                sb.append("\u001d");
            }
        }
        return sb.toString();
    }

    public static String packNewServiceType(NewServiceType newServiceType) {
        if (newServiceType != null) {
            return newServiceType.getIndex();
        }
        return "";
    }

    public static String packOseToPpse(OseToPpse oseToPpse) {
        if (oseToPpse != null) {
            return oseToPpse.getIndex();
        }
        return "";
    }

    public static String packPasswordType(PasswordType passwordType) {
        if (passwordType != null) {
            return passwordType.getIndex();
        }
        return "";
    }

    public static String packPinpadEnableFlag(PinpadEnableFlag pinpadEnableFlag) {
        if (pinpadEnableFlag != null) {
            return pinpadEnableFlag.getIndex();
        }
        return "";
    }

    public static String packPinpadType(PinpadType pinpadType) {
        if (pinpadType != null) {
            return pinpadType.getIndex();
        }
        return "";
    }

    public static String packPinpadTypeFlag(PinpadTypeFlag pinpadTypeFlag) {
        if (pinpadTypeFlag != null) {
            return pinpadTypeFlag.getIndex();
        }
        return "";
    }

    public static String packPjHeard(String json, int requestID, String appId, boolean autoAppName) {
        return BasePackUtil.packPjHeard(PJ_HEADER_LENGTH, json, requestID, appId, "", autoAppName);
    }

    public static String packReaderType(ReaderType readerType) {
        if (readerType != null) {
            return readerType.getIndex();
        }
        return "";
    }

    public static String packSafMode(SafMode safMode) {
        if (safMode != null) {
            return safMode.getIndex();
        }
        return "";
    }

    public static String packSafUploadIndicator(SafUploadIndicator safUploadIndicator) {
        if (safUploadIndicator != null) {
            return safUploadIndicator.getIndex();
        }
        return "";
    }

    public static String packSafUploadMode(SafUploadMode safUploadMode) {
        if (safUploadMode != null) {
            return safUploadMode.getIndex();
        }
        return "";
    }

    public static String packSecurity(Security security) {
        if (security != null) {
            return security.getIndex();
        }
        return "";
    }

    public static String packServiceState(ServiceState serviceState) {
        if (serviceState != null) {
            return serviceState.getIndex();
        }
        return "";
    }

    public static String packServiceUpdate(List<ServiceUpdate> serviceUpdates) {
        PaxStringBuilder sb = new PaxStringBuilder();
        if (serviceUpdates == null || serviceUpdates.isEmpty()) {
            return sb.toString();
        }
        for (int i = 0; i < serviceUpdates.size(); i++) {
            ServiceUpdate serviceUpdate = serviceUpdates.get(i);
            sb.append(serviceUpdate.getUpdateId());
            sb.append("\u001e");
            sb.append(packUpdateOperation(serviceUpdate.getUpdateOperation()));
            sb.append("\u001e");
            sb.append(serviceUpdate.getUpdatePayload());
            if (i != serviceUpdates.size() - 1) {
                sb.append("\u001d");
            }
        }
        return sb.toString();
    }

    public static String packServiceUsages(List<ServiceUsage> serviceUsages) {
        PaxStringBuilder sb = new PaxStringBuilder();
        if (serviceUsages == null || serviceUsages.isEmpty()) {
            return sb.toString();
        }
        for (int i = 0; i < serviceUsages.size(); i++) {
            ServiceUsage serviceUsage = serviceUsages.get(i);
            sb.append(serviceUsage.getUsageId());
            sb.append("\u001e");
            sb.append(packServiceState(serviceUsage.getState()));
            sb.append("\u001e");
            sb.append(serviceUsage.getTitle());
            sb.append("\u001e");
            sb.append(serviceUsage.getDescribe());
            if (i != serviceUsages.size() - 1) {
                sb.append("\u001d");
            }
        }
        return sb.toString();
    }

    public static String packSignatureBoxType(SignatureBoxType signatureBoxType) {
        if (signatureBoxType != null) {
            return signatureBoxType.getIndex();
        }
        return "";
    }

    public static String packSignatureStatus(SignatureStatus signatureStatus) {
        if (signatureStatus != null) {
            return signatureStatus.getIndex();
        }
        return "";
    }

    public static String packSinglePjRequest(String json, Request request) {
        CommRequestJsonEntity requestJsonEntity = BasePackUtil.packSinglePjRequest("2.00", json, request);
        return PoslinkGson.getGson().toJson(requestJsonEntity);
    }

    public static String packStatusReportFlag(StatusReportFlag statusReportFlag) {
        if (statusReportFlag != null) {
            return statusReportFlag.getIndex();
        }
        return "";
    }

    public static String packTargetDevice(TargetDevice targetDevice) {
        if (targetDevice != null) {
            return targetDevice.getIndex();
        }
        return "";
    }

    public static String packTextPushedMode(TextPushedMode textPushedMode) {
        if (textPushedMode != null) {
            return textPushedMode.getIndex();
        }
        return "";
    }

    public static String packTokenCommand(TokenCommand tokenCommand) {
        if (tokenCommand != null) {
            return tokenCommand.getIndex();
        }
        return "";
    }

    public static String packTouchscreenStatus(TouchscreenStatus touchscreenStatus) {
        if (touchscreenStatus != null) {
            return touchscreenStatus.getIndex();
        }
        return "";
    }

    public static String packTransactionType(TransactionType transactionType) {
        if (transactionType != null) {
            return transactionType.getIndex();
        }
        return "";
    }

    public static String packUpdateOperation(UpdateOperation updateOperation) {
        if (updateOperation != null) {
            return updateOperation.getIndex();
        }
        return "";
    }

    public static String packUploadFlag(UploadFlag uploadFlag) {
        if (uploadFlag != null) {
            return uploadFlag.getIndex();
        }
        return "";
    }

    public static String packUrlMode(UrlMode urlMode) {
        if (urlMode != null) {
            return urlMode.getIndex();
        }
        return "";
    }

    public static String packVasMode(VasMode vasMode) {
        if (vasMode != null) {
            return vasMode.getIndex();
        }
        return "";
    }

    public static String packVasResponseCode(VasResponseCode vasResponseCode) {
        if (vasResponseCode != null) {
            return vasResponseCode.getIndex();
        }
        return "";
    }

    public static String removeUselessUS(String source) {
        int i = 0;
        while (i < source.length()) {
            if (source.charAt(source.length() - 1 - i) != '\u001f') {
                break;
            }
            i++;
        }
        return source.substring(0, source.length() - i);
    }

}
