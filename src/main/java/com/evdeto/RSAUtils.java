/*
 * Encrypts and decrypts strings with RSA in PKCS#1 v1.5 mode and loads keys from Base64 text.
 * encryptByKey cuts the text's bytes into chunks, encrypts each with one Cipher and Base64-encodes
 * the joined blocks. decryptByKey decodes and decrypts block by block, then reads the bytes as
 * UTF-8. The key loaders turn Base64 into an X.509 public key or a PKCS#8 private key; their
 * stream forms first drop lines starting with '-'.
 */
package com.evdeto;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA加密
 */
public class RSAUtils {
    public static final String ALGORITHM = "RSA";//加密类型，密钥算法类型
    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so 117 plaintext bytes fit a key whose
     * modulus is 128 bytes (1024 bits), and 128 is that key's ciphertext block size. Both
     * constants assume that modulus size.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;/*最大加密块*/
    private static final int MAX_DECRYPT_BLOCK = 128;/*最大解密快*/

    private static String readKeyText(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String temp;
        while ((temp = reader.readLine()) != null) {
            // Skips header and footer lines such as "-----BEGIN ...". Each kept line ends with
            // '\r', which Base64Codec.decode strips as whitespace.
            if (temp.startsWith("-"))
                continue;
            builder.append(temp).append('\r');
        }
        return builder.toString();
    }

    /**
     * 用公钥和密钥分段加密/解密（大内容加密）
     *
     * @param encryptedData 加密的信息
     * @param key           公钥或者密钥
     */
    public static String decryptByKey(String encryptedData, Key key) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] data = Base64Codec.decode(encryptedData);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Each 128-byte ciphertext block is decrypted on its own, and doFinal leaves the cipher
        // ready for the next one. Example: 256 bytes take two calls, at offsets 0 and 128.
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        return new String(decryptedData, "utf-8");
    }

    /**
     * 用公钥和密钥分段加密/解密（大内容加密）
     *
     * @param encryptingIn 被加密的文字或者文档
     * @param key          公钥或者密钥
     */
    public static String encryptByKey(String encryptingIn, Key key) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // getBytes() uses the platform default charset, while decryptByKey reads the result as
        // UTF-8; Android's default is UTF-8.
        byte[] data = encryptingIn.getBytes();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            // Example: 300 bytes are encrypted as 117, 117 and 66, giving three 128-byte blocks,
            // 384 bytes in all, and 512 Base64 characters.
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return Base64Codec.encode(encryptedData);
    }

    public static PrivateKey loadPrivateKey(InputStream in) throws Exception {
        try {
            // A null stream fails inside readKeyText with a NullPointerException, reported here as
            // a plain Exception with a fixed message.
            return loadPrivateKey(readKeyText(in));
        } catch (IOException e) {
            throw new Exception("私钥数据读取错误");
        } catch (NullPointerException e) {
            throw new Exception("私钥输入流为空");
        }
    }

    public static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        try {
            // Expects Base64 of a DER-encoded PKCS#8 key. decode returns null for null or
            // malformed text, and the spec constructor then throws the NullPointerException caught
            // below.
            byte[] buffer = Base64Codec.decode(privateKeyStr);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("私钥非法");
        } catch (NullPointerException e) {
            throw new Exception("私钥数据为空");
        }
    }

    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        try {
            return loadPublicKey(readKeyText(in));
        } catch (IOException e) {
            throw new Exception("公钥数据流读取错误");
        } catch (NullPointerException e) {
            throw new Exception("公钥输入流为空");
        }
    }

    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        try {
            // Same steps as the private form, but expects an X.509 SubjectPublicKeyInfo encoding.
            byte[] buffer = Base64Codec.decode(publicKeyStr);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }
}
