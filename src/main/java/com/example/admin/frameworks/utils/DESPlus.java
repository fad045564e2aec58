/*
 * Encrypts text with DES in ECB mode with PKCS5 padding under a fixed key, and returns the cipher
 * bytes as lowercase hex. The Cipher is built once per instance and reused by every encrypt call.
 */
package com.example.admin.frameworks.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密：登录和修改密码时，明文密码加密成十六进制字符串后再上传
 */
public class DESPlus {

    /** 与服务端约定的密钥 */
    private static final String KEY = "national";

    private final Cipher encryptCipher;

    public DESPlus() throws Exception {
        // One Cipher is shared by all encrypt calls, so one instance must not be used from two
        // threads at once.
        encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        encryptCipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * 加密字符串
     *
     * @param str 明文
     * @return 密文的十六进制形式
     */
    public String encrypt(String str) throws Exception {
        // doFinal resets the cipher, so the same instance can encrypt many strings in turn. The
        // output is the UTF-8 length rounded up to the next multiple of 8: 5 bytes give 8, and 8
        // bytes give 16.
        byte[] bytes = encryptCipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b & 0xff turns a signed byte into 0 to 255, so -1 prints as ff. Each byte gives
            // exactly two digits, so 10 prints as 0a.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
