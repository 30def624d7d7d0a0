/*
 * Turns packed RGB bytes into an RGB_565 Bitmap, saves a Bitmap as a JPEG at the external storage
 * root, and can write raw bytes to a file there. createBitmap relies on convertByteToColor to
 * build opaque ARGB ints at three bytes per pixel.
 */
package com.quaromex.live.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreateBitmapUtil {
    BufferedOutputStream bufferedOutputStream = null;
    private void createFileWithByte(byte[] bytes, String fileName) {
        File mediaFile = null;
        // 获得sd卡路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        mediaFile = new File(path + "/" + fileName);// 文件
        try {

            // 文件不存在时创建文件并打开输出流
            if (!mediaFile.exists()) {
                mediaFile.createNewFile();
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(mediaFile));
            }
            bufferedOutputStream.write(bytes);
            bufferedOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns null for empty data; otherwise the pixel array is read with stride width, so it must
     * hold at least width*height entries.
     */
    public static Bitmap createBitmap(int tag, byte[] rgb_data, int width, int height){
        int[] pixels = convertByteToColor(rgb_data);//取RGB数据转换为int数组
        if(pixels == null){
            return null;
        }

        int w = width, h = height;

        Bitmap bitmap  = null;
        bitmap = Bitmap.createBitmap(pixels, 0, w, w, h, Bitmap.Config.RGB_565);

        if(bitmap.isRecycled()){
            bitmap.recycle();
            bitmap = null;
        }

        System.gc();

        return bitmap;

    }
    private static int[] convertByteToColor(byte[] data){
        int size = data.length;
        if (size == 0){
            return null;
        }

        //一般RGB字节数组的长度应该是3的倍数，
        // 不排除有特殊情况，多余的RGB数据用黑色0XFF000000填充
        int []color = null;

        // Example: 7 bytes give flag 1 and colorLen 3; pixels 0 and 1 come from bytes 0 to 5,
        // pixel 2 is opaque black, and byte 6 is not used.
        int  flag = size % 3;

        int  colorLen = size / 3;
        if (flag != 0){
            colorLen += 1;

        }

        color = new int[colorLen];
        for (int i = 0; i < color.length; i++){
            if( flag == 0 || i < color.length -1){
                // Each shift is masked because Java bytes are signed: 0x12, 0x34, 0x56 become
                // 0xFF123456, and a byte 0xFF adds only 0xFF to its own channel.
                color[i] = 0xFF000000 |((data[i*3] << 16) & 0x00FF0000) |
                        ((data[i*3+1] << 8) & 0x0000FF00) |
                        (data[i*3+2] & 0x000000FF);


            }else{
                color[i] = 0xFF000000;
            }


        }
        return color;

    }


    /**
     * Yields the unsigned value of a byte: -1 gives 15*16+15 = 255.
     */
    private static int convertByteToInt(byte data)
    {
        int heightBit = (int) ((data>>4) & (0x0F));
        int lowBit = (int) (0x0F & data);
        return heightBit * 16 + lowBit;
    }

    /**
     * 保存方法
     */
    public static void saveBitmap(Bitmap bitmap, String bitName) throws IOException {
        FileOutputStream fileOutputStream = null;
        //外部存储根目录
        String file = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Saves to the external root as bitName plus .jpg; an existing file is deleted and
        // recreated, and the bitmap is compressed as JPEG at quality 100.
        file = file + "/" + bitName + ".jpg";
        try {
            File file1 = new File(file);
            if (file1.exists()){
                file1.delete();
            }
            file1.createNewFile();
            //文件输出流
            fileOutputStream = new FileOutputStream(file1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //压缩位图
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
