/*
 * Copies an input stream into a file at the given path and returns that file, or null on failure.
 */
package com.vallavel.mskt.mvp.retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件转换操作工具类
 */
public final class FileUtil {

    private FileUtil() {

    }

    /**
     * 将字节流写入到文件中
     *
     * @param destFileDir 目标文件路径
     * @param response    要写入的输入流
     * @return 写入好的文件
     */
    public static File writeFile(String destFileDir,InputStream response) {

        // A null stream returns null without creating the file.
        if (response == null){

            return null;

        } else {

            File file = new File(destFileDir);

            // Try-with-resources closes both streams even on error. An existing file is
            // overwritten, and an IOException returns null, which can leave a partly written file
            // behind.
            try (FileOutputStream outputStream = new FileOutputStream(file);
                 InputStream inputStream = response) {

                byte[] buff = new byte[1024];
                int len;

                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // stream.
                while ((len = inputStream.read(buff)) != -1) {

                    outputStream.write(buff, 0, len);
                }

                outputStream.flush();

            } catch (IOException e) {

                e.printStackTrace();
                return null;
            }

            return file;

        }

    }
    }
