/*
 * Turns printer settings and text into ESC/POS byte sequences and writes them over a USB
 * connection. Every send method first returns false when the connection is down, then holds
 * connection.lock for the whole write so sends from different threads do not interleave, and
 * reports success only when write returns the full length. Parameterised commands are written into
 * the byte arrays of the shared commands object, so a value set by one call stays in that array
 * for later ones. Exceptions, including the invalid-argument ones thrown here, are logged and turn
 * into a false result.
 */
package app.printer3;

import android.util.Log;

import app.usb.UsbConnection;

public class PrinterSender {
    public PrinterCommands commands;
    public UsbConnection connection;

    public PrinterSender() {
        connection = new UsbConnection();
        commands = new PrinterCommands();
    }

    /**
     * A null connection is ignored and the current one is kept.
     */
    public void setConnection(UsbConnection connection) {
        if (connection != null) {
            this.connection = connection;
        }
    }

    public boolean initPrinter() {
        boolean res = false;
        if (!connection.isConnected()) {
            return res;
        }
        connection.lock.lock();
        try {
            byte[] data = commands.initialize;
            if (connection.write(data, 0, data.length) == data.length) {
                res = true;
            }
        }
        catch (Exception e) {
            Log.i("Pos", e.toString());
        }
        finally {
            connection.lock.unlock();
        }
        return res;
    }

    public boolean setJustification(int justification) {
        boolean res = false;
        if (!connection.isConnected()) {
            return res;
        }
        connection.lock.lock();
        try {
            // Only 0 to 2 are accepted; anything else is thrown, logged and returns false without
            // writing.
            if (justification >= 0 && justification <= 2) {
                byte[] data = commands.justification;
                data[2] = (byte)justification;
                if (connection.write(data, 0, data.length) == data.length) {
                    res = true;
                }
            } else {
                throw new Exception("invalid args");
            }
        } catch (Exception e) {
            Log.i("Pos", e.toString());
        } finally {
            connection.lock.unlock();
        }
        return res;
    }

    public boolean setLineSpacing(int nbPt) {
        boolean res = false;
        if (!connection.isConnected()) {
            return res;
        }
        connection.lock.lock();
        try {
            // The value must fit the single unsigned byte of ESC 3 n.
            if (nbPt >= 0 && nbPt <= 255) {
                byte[] data = commands.lineSpacing;
                data[2] = (byte)nbPt;
                if (connection.write(data, 0, data.length) == data.length) {
                    res = true;
                }
            } else {
                throw new Exception("invalid args");
            }
        } catch (Exception e) {
            Log.i("Pos", e.toString());
        } finally {
            connection.lock.unlock();
        }
        return res;
    }

    public boolean sendNewline() {
        boolean res = false;
        if (!connection.isConnected()) {
            return res;
        }
        connection.lock.lock();
        try {
            // CR then LF, joined so they go out in one write.
            byte[] data = concatBytes(new byte[][]{commands.carriageReturn,commands.lineFeed});
            if (connection.write(data, 0, data.length) == data.length) {
                res = true;
            }
        }
        catch (Exception e) {
            Log.i("Pos", e.toString());
        }
        finally {
            connection.lock.unlock();
        }
        return res;
    }

    public boolean partialCut() {
        boolean res = false;
        if (!connection.isConnected()) {
            return res;
        }
        connection.lock.lock();
        try {
            // Built inline as ESC i instead of coming from commands.
            byte[] data = new byte[]{0x1B, 0x69};
            if (connection.write(data, 0, data.length) == data.length) {
                res = true;
            }
        }
        catch (Exception e) {
            Log.i("Pos", e.toString());
        }
        finally {
            connection.lock.unlock();
        }
        return res;
    }

    public boolean printTextStyled(String txt, int encoding, int pos, int height, int width, int font, int style) {
        boolean res = false;
        if (!connection.isConnected()) {
            return res;
        }
        connection.lock.lock();
        try {
            // Rejects the whole call before anything is sent; a null txt throws when its length is
            // read, and that is caught too, giving false.
            if (pos > 65535 || pos < 0 || height > 7 || height < 0
                || width > 7 || width < 0
                || font < 0 || font > 4
                || txt.length() == 0) {
                throw new Exception("invalid args");
            }
            // Position
            commands.absolutePosition[2] = (byte)(pos % 256);
            commands.absolutePosition[3] = (byte)(pos / 256);
            // Character size: width in the high nibble, height in the low nibble
            int[] sz = new int[] { 0, 16, 32, 48, 64, 80, 96, 112 };
            int[] sz2 = new int[] { 0, 1, 2, 3, 4, 5, 6, 7 };
            // Width fills the high nibble and height the low one, so height 2 and width 3 give
            // 0x32.
            byte size = (byte)(sz[width] + sz2[height]);
            commands.charSize[2] = size;
            // Font family
            byte[] fontBytes = commands.font;
            // Fonts 2 to 4 pass the check but send an empty font command, so this call does not
            // change the font.
            if (font == 0 || font == 1) {
                fontBytes[2]=(byte)font;
            }
            else {
                fontBytes = new byte[]{};
            }
            // Font styles
            commands.bold[2] = (byte)((style >> 3) & 1);
            byte und = (byte)((style >> 7) & 3);
            commands.underline[2] = und;
            // The same underline value goes to both the plain and the FS underline command.
            commands.chineseUnderline[2] = und;
            // Others
            commands.upsideDown[2] = (byte)((style >> 9) & 1);
            commands.reverseColor[2] = (byte)((style >> 10) & 1);
            commands.rotate[2] = (byte)((style >> 12) & 1);
            // Text encoding
            byte[] data;
            // Codes 0, 3, 4 and 5 pick GBK, Big5, Shift_JIS and EUC-KR and are echoed in ESC 9;
            // any other code sends 1 and encodes with the platform default charset.
            if (encoding == 0) {
                commands.encodingSelect[2] = (byte)encoding;
                data = txt.getBytes("GBK");
            }
            else if (encoding == 3) {
                commands.encodingSelect[2] = (byte)encoding;
                data = txt.getBytes("Big5");
            }
            else if (encoding == 4) {
                commands.encodingSelect[2] = (byte)encoding;
                data = txt.getBytes("Shift_JIS");
            }
            else if (encoding == 5) {
                commands.encodingSelect[2] = (byte)encoding;
                data = txt.getBytes("EUC-KR");
            }
            else {
                commands.encodingSelect[2] = 1; //utf8
                data = txt.getBytes();
            }
            // Every setting is resent on each call, in this order, before the text bytes.
            byte[] cmds = concatBytes(new byte[][]{
                commands.absolutePosition,
                commands.charSize,
                fontBytes,
                commands.bold,
                commands.underline,
                commands.chineseUnderline,
                commands.upsideDown,
                commands.reverseColor,
                commands.rotate,
                commands.chineseMode,
                commands.encodingSelect,
                data});
            if (connection.write(cmds, 0, cmds.length) == cmds.length) {
                res = true;
            }
        }
        catch (Exception e) {
            Log.i("Pos", e.toString());
        }
        finally {
            connection.lock.unlock();
        }
        return res;
    }

    /**
     * Sums the lengths first so the result is allocated once, then copies each array in turn;
     * empty arrays add nothing.
     */
    public final byte[] concatBytes(byte[][] arrays) {
        int len = 0;
        for (int i = 0; i < arrays.length; i++) {
            len += arrays[i].length;
        }
        byte[] res = new byte[len];
        int pos = 0;
        for (int i = 0; i < arrays.length; i++) {
            for (int j = 0; j < arrays[i].length; j++) {
                res[pos++] = arrays[i][j];
            }
        }
        return res;
    }
}
