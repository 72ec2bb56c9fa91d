/*
 * Stand-in for the PAX POSLink SDK class ZipUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ZipUtils {
    public static ByteArrayInputStream parse(ByteArrayOutputStream arg0) {
        return new ByteArrayInputStream(arg0.toByteArray());
    }
    public static void toZip(ArrayList<File> arg0, ByteArrayOutputStream arg1) throws java.io.IOException {
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(arg1)) {
            for (File file : arg0) {
                zip.putNextEntry(new java.util.zip.ZipEntry(file.getName()));
                zip.write(java.nio.file.Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }
}
