package com.evdeto;

/**
 *   RSA的公钥和密钥
 */
public class RsaKeys {

    /**
     * Base64 text with "\n" breaks, which Base64Codec.decode removes before decoding.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDfwMO3+fGtAre3xO9kclG+Gm0g\n" +
            "K+yeAQahcVeD6bpRYIRA3UZfSjZiglkGKJ6TcIMawYCQeeLc2TuCOPRoAXN1zqD7\n" +
            "PkpMb2jsOpl+JUwBPgoLdA1vV67y85A6jD3esKLDYhJ3ww5DofhHZoSME2E0NXcv\n" +
            "IcoORS6B2r5iL1bLwQIDAQAB";

    /**
     * Must be the private half of publicKey, or encrypted reads in SpfUtils return "" or empty
     * lists.
     */
    public static String privateKey = "YOUR_RSA_PRIVATE_KEY";
}
