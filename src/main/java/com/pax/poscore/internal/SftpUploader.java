/*
 * Wraps one JSch session and its SFTP channel. connect opens both and keeps them in fields, upload
 * puts a stream as a time-named .zip file in a given folder, and disconnect closes both.
 * disconnect dereferences both fields, so it belongs after a connect that returned a channel.
 */
package com.pax.poscore.internal;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.pax.poscomm.utils.CommLog;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

public class SftpUploader {
    public ChannelSftp sftp = null;
    public Session session = null;

    /**
     * Returns null on any failure, because sftp is assigned only after the channel connects; the
     * session is closed in that case. The session and channel connects each wait up to 15000 ms,
     * and password authentication is the preferred method.
     */
    public ChannelSftp connect(String host, int port, String username,
                               String password) {
        Properties config = null;
        try {
            JSch jsch = new JSch();
            session = jsch.getSession(username, host, port);
            session.setPassword(password);
            config = new Properties();
            config.put("StrictHostKeyChecking", "");
            session.setConfig("PreferredAuthentications",
                    "password");
            session.setConfig(config);
            session.connect(15000);
            Channel channel = session.openChannel("");
            channel.connect(15000);
            sftp = (ChannelSftp) channel;
        } catch (Exception e) {
            CommLog.e(e.getLocalizedMessage());
            if (session != null) {
                session.disconnect();
            }
        }
        return sftp;
    }

    /**
     * The target folder must already exist; otherwise cd throws SftpException, which
     * uploadLogFiles turns into code 2.
     */
    public void upload(String directory, InputStream inputStream,
                       ChannelSftp sftp) throws SftpException {
        sftp.cd(directory);
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("");
        String fileName = "" + format.format(date);
        sftp.put(inputStream, fileName + ".zip");
    }

    public void disconnect() {
        sftp.disconnect();
        session.disconnect();
    }

}
