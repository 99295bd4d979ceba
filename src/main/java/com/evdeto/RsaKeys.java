/*
 * Holds the two key strings that SpfUtils passes to RSAUtils. publicKey is parsed as an X.509
 * public key to encrypt stored values, and privateKey as a PKCS#8 private key to decrypt them.
 */
package com.evdeto;

/**
 *   RSA的公钥和密钥
 */
public class RsaKeys {

    /**
     * The lines are joined with '\n', which Base64Codec.decode drops as whitespace. The fields are
     * not final, so reassigning one changes the key used by every later SpfUtils call.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCkNcXnZnuZ1kI6gYYi0UURUlPF\n" +
            "Z63Er4Z63lB3kuKmPbqe+g4WgEkPP6uaXLB/AuRg6INx6rB7bDryyS4vO0YTT2Dt\n" +
            "I3OpjAB3RHZbC3XWt5EaPx2450XLnZRmlWW2194t31cYCdRGRj07YVrcMnWhksRm\n" +
            "S7L45phdw22OxMlJZQIDAQAB";

    /**
     * The private half of publicKey (PKCS#8), which SpfUtils decrypts with.
     */
    public static String privateKey = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAKQ1xedme5nWQjqB\n" +
            "hiLFGKKEP1EmjwUsymcvZVhH8oW2rt12MipJJO9/y5uuhR3B2ZBzh6GxkXzhKcTJ\n" +
            "Li87PlQSXQ8cz0kWUUuGtheOfun1zJq/CfhlTlkeiPyEChnU5o4eFulU4XYXRHoo\n" +
            "WtwankCFjJTCueyjoR3VmM7NpRodVtUGWUGOlQWtYXRQ3+r7xl27TwAuVntzOhla\n" +
            "yx+82xEtriVr9VS6cVAoqY8WBvFRCZ/siN0nMuozeUrh/eXGLCPLI9Ux+QA/uHMT\n" +
            "RGNXOpvK5gAFdZq1y4JuZ5pB11YCHAElV8TSQ1WtpvmZVN8BmgUPdCc8O6KNzFpa\n" +
            "6qAd+CfUfbTt1NFJANZLKNlgrSw6+21hL+T/8uCGrXFYyVcc7RMEL6BBPLMMiHjd\n" +
            "R5px1f1aKTvPT4jXb2MusyBtMFR7hCTpBpxc137F6kOHNOWULviTmolcXn2de38Z\n" +
            "br3LiadkpCrt4PdGj9arXybDiUjznfeLXAcHgN75Ny669hrb6+DQeOkhrb1gd95/\n" +
            "x9PkQhTvXl71sHuxBcWBZa0blETsZno0dcIQ7AiozL6W/bXuB9DLsv4YiOucgq/J\n" +
            "dangn1+AfsIt7GeC7VsndGfDbnn1DsIWfRPLyIdVK61X9kfVq9KRVqlIIUv+4KpW\n" +
            "Cx3sF72+7KD2RFMOO+rfqdxQJrxjBJ8OlqgNgyjyFLa+00OF/UFRkCKINReosQXs\n" +
            "tQeHoj7H4WpSuUjZ7YY/Zq5bOyKWYKPaQq69l6BAXxiF7QqSENRA1aICexa5WdR+\n" +
            "roHa+bIg01QSuNq=";
}
