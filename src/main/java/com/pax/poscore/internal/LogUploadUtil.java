/*
 * Helpers for a two-step log upload. buildUploadCommand and packForTransport frame the request
 * that asks the terminal for upload parameters. uploadLogFiles then decodes the terminal's
 * encrypted parameter string, connects over SFTP, collects local log files up to a size cap, zips
 * them in memory and puts the archive on the server. ensureRemoteDir creates the remote folder
 * chain one segment at a time when a direct cd fails. findDependencyClass guards the upload so
 * that a missing JSch library gives an error code instead of a class-loading failure.
 */
package com.pax.poscore.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;
import com.pax.poscomm.utils.CommLog;
import com.pax.poscore.internal.util.DESUtil;
import com.pax.poscore.internal.util.PaxStringUtil;
import com.pax.poscore.internal.util.ZipUtils;
import com.pax.poslinkadmin.UploadResult;
import com.pax.posmodel.internal.BasePOSLinkCommon;
import com.pax.posproto.strategy.generate.PJHeader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class LogUploadUtil {
    /**
     * Cap on the summed size of the files put in one archive: 1024 * 1024 * 30 = 31,457,280 bytes.
     */
    public static final long MAX_UPLOAD_SIZE = 1024 * 1024 * 30;

    /**
     * Returns the framed command for the current protocol. The JSON branch builds
     * {"version":"2.00","request":[{"command":"UploadFTP"}]} and frames it for the link with index
     * 0. The classic branch appends an LRC character computed by BasePOSLinkCommon.lrc.
     */
    public static String buildUploadCommand(boolean isJsonFlag, String commType) {


        if (isJsonFlag) {
            JsonObject rootObj = new JsonObject();
            rootObj.addProperty("version", "2.00");

            JsonArray arrayJson = new JsonArray();
            JsonObject reqJson = new JsonObject();
            reqJson.addProperty("command", "UploadFTP");
            arrayJson.add(reqJson);

            rootObj.add("request", arrayJson);
            String data = rootObj.toString();
            return packForTransport(data, commType, 0);
        } else {
            char ch = BasePOSLinkCommon.lrc("");
            return "" + "" + ch;
        }
    }

    /**
     * Serial-style links (USB, UART, BLUETOOTH) and network links (TCP, SSL) both get a PJ header
     * but differ in the last flag. Any other type string gets the data back unchanged. commType
     * must not be null.
     */
    public static String packForTransport(String data, String commType, int length) {
        if (commType.equals("USB") || commType.equals("UART") || commType.equals("BLUETOOTH")) {
            return PJHeader.getInstance().packPJHead(data, length, "0", true);
        } else if (commType.equals("TCP") || commType.equals("SSL")) {
            return PJHeader.getInstance().packPJHead(data, length, "0", false);
        } else {
            return data;
        }
    }

    /**
     * Returns a status code rather than throwing: 0 on success, 1 when the SFTP connect fails, 2
     * for bad or short parameters, a missing JSch library or a failed put, 3 when there is nothing
     * to upload, and 4 when zipping fails.
     */
    public static int uploadLogFiles(String sftpParam, String[] filePaths,
                                     UploadResult uploadResult) {
        // The parameter arrives as hex text. It is turned into bytes, DES-decoded, and the
        // resulting hex is turned back into a string; a null result aborts with code 2.
        String sftpParamString = PaxStringUtil.hexStringToString(DESUtil.decode(PaxStringUtil.hexStr2bytes(sftpParam)));
        if (sftpParamString == null) {
            return 2;
        }

        SftpUploader sftpUploader = new SftpUploader();
        String[] params = sftpParamString.split("");

        // The fields used below are 0 host, 1 port, 2 remote base folder, 3 user, 4 password and 5
        // serial number, so fewer than six fields are rejected.
        if (params.length < 6) {
            return 2;
        }
        uploadResult.sn = params[5];

        // This check runs after the serial number is stored, so a missing library still leaves the
        // serial in uploadResult.
        if (findDependencyClass() == null) {
            CommLog.e("POSLink upload log error, Please add the JSch library.");
            return 2;
        }

        ChannelSftp sftp = sftpUploader.connect(params[0], PaxStringUtil.parseInt(params[1]),
                params[3], params[4]);
        if (sftp == null) {
            return 1;
        }

        ensureRemoteDir(sftp, "" + params[2] + "" + params[5]);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ArrayList<File> fileList = new ArrayList<File>();
        long totalLen = 0;

        // With no paths given, the log folder is scanned for names that have the log prefix and a
        // .log suffix. Otherwise the caller's paths are used as given.
        if (filePaths == null || filePaths.length == 0) {
            File posLinkLogDir = new File(CommLog.getLogPath());
            if (posLinkLogDir.exists() && posLinkLogDir.isDirectory()) {
                File[] files = posLinkLogDir.listFiles();
                for (File file : files) {
                    if (file.getName().startsWith(CommLog.getLogStartName()) && file.getName().endsWith(".log")) {
                        totalLen += file.length();

                        // totalLen already includes the file being examined, so the file that
                        // pushes the sum past the cap is left out and scanning stops. For example,
                        // files of 20 MB and 15 MB give 35 MB, and only the first is zipped.
                        if (totalLen > MAX_UPLOAD_SIZE) {
                            CommLog.v("File size exceeds 30M.");
                            break;
                        }

                        fileList.add(file);
                    }
                }
            }
        } else {
            for (String filePath : filePaths) {
                File file = new File(filePath);
                totalLen += file.length();

                if (totalLen > MAX_UPLOAD_SIZE) {
                    CommLog.v("File size exceeds 30M.");
                    break;
                }

                fileList.add(file);
            }
        }

        // Every exit after a successful connect calls disconnect, so the session is not left open.
        if (totalLen == 0) {
            sftpUploader.disconnect();
            return 3;
        }

        try {
            ZipUtils.toZip(fileList, baos);
        } catch (Exception e) {
            CommLog.exceptionLog(e);
            sftpUploader.disconnect();
            return 4;
        }

        // The archive is built fully in memory and then re-read from that buffer for the SFTP put.
        ByteArrayInputStream is = ZipUtils.parse(baos);

        try {
            String tempA = "/" + params[2] + "/" + params[5];
            sftpUploader.upload(tempA, is, sftp);
        } catch (SftpException e) {
            CommLog.exceptionLog(e);
            sftpUploader.disconnect();
            return 2;
        }
        sftpUploader.disconnect();
        try {
            baos.close();
        } catch (IOException ignored) {
        }

        return 0;
    }

    /**
     * A direct cd is tried first. On failure the path is split on '/' and rebuilt one segment at a
     * time from the root, cd-ing into each prefix or creating it, so "a/b" tries "/a" and then
     * "/a/b". The first mkdir failure ends the walk without an error, leaving any later segments
     * uncreated.
     */
    public static void ensureRemoteDir(ChannelSftp sftp, String path) {
        try {
            sftp.cd(path);
        } catch (SftpException ex) {
            StringBuilder pathBuilder = new StringBuilder();
            for (String p : path.split("/")) {
                CommLog.v(p);
                pathBuilder.append("/").append(p);
                try {
                    sftp.cd(pathBuilder.toString());
                } catch (SftpException e) {
                    try {
                        sftp.mkdir(pathBuilder.toString());
                    } catch (SftpException ignored) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Loads the class the upload depends on.
     *
     * @return the loaded class, or null when it is missing
     */
    public static Object findDependencyClass() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = LogUploadUtil.class.getClassLoader();
        }

        try {
            return loader.loadClass("");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
