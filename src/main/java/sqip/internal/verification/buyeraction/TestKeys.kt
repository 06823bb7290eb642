/*
 * Holds a fixed, ordered list of directory server entries. Each entry pairs an identifier string
 * with a public key written as a JSON object and a root certificate written as Base64 text. Kotlin
 * builds the whole list once, on first access to the object. Nothing here reads input or changes
 * state afterward, so callers can only read the keys list. Every entry passes null as its first
 * argument and depends on the argument order labelled on the first entry.
 */
package sqip.internal.verification.buyeraction

import com.d.c.threeds.DirectoryServerInfo

/** Directory server identifiers with their public keys and root certificates. */
internal object TestKeys {
    /**
     * listOf returns a read-only list that keeps these five entries in this order, and no two
     * entries share a directory server id. In each public key, the kty field sets the key type:
     * four entries use RSA keys with e and n members, while TEST_IDENTIFIER_WITH_EC_KEY uses an EC
     * key on the P-256 curve, given by x and y. The last three entries have identical key and
     * certificate strings and differ only in their ids, so a change to that shared material must
     * be made in all three. Each certificate is Base64 lines joined with \n, with no header or
     * footer lines.
     */
    val keys = listOf(
        DirectoryServerInfo(
            // registryId: none
            null,
            // directoryServerId
            "MC00000001",
            // public_key_set
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"y3iAIFRgPydGQ_Y0LNudCE4fHTngAj4YoSCVa_NNH0V_w" +
                "CwyOmcMmSZ1wQ-mC16rYBQexUSAO0LdtcCDddWVoOYYiMgnwWz0Di_2duc2BAQw_u92jTBZAOm4MZTC5HnB086-k5ldT10" +
                "YauS_U0TDGoRyWRe9zvPEY9kPCeO6ZUhfN8zQ0q_XZ8jTnEDS1HrfLuC1lAa1JzVzhiIXNO9iPcC3MjRhnE-5ILogjA_VkXa" +
                "-TBUDpdg8JerXJ5_f46tdC-uth2XI4FVFivUUe20ipuetDmaPoUvUle15xYzt7_GPeHZTChLeUCDobhx3sdLaH7KJQZqrd" +
                "3lar1b7mX0tjQ\"}",
            // root_certificate
            "MIIECTCCAvGgAwIBAgIJAO02T5BJqLpmMA0GCSqGSIb3DQEBCwUAMIGaMQswCQYD\n" +
                "VQQGEwJDQTEZMBcGA1UECAwQQnJpdGlzaCBDb2x1bWJpYTESMBAGA1UEBwwJVmFu\n" +
                "Y291dmVyMRgwFgYDVQQKDA9OdURhdGEgU2VjdXJpdHkxCzAJBgNVBAsMAlBEMRsw\n" +
                "GQYDVQQDDBJudWRhdGFzZWN1cml0eS5jb20xGDAWBgkqhkiG9w0BCQEWCW1lQG1l\n" +
                "LmNvbTAeFw0xODA4MDcxNjM3MzVaFw0zODA4MDIxNjM3MzVaMIGaMQswCQYDVQQG\n" +
                "EwJDQTEZMBcGA1UECAwQQnJpdGlzaCBDb2x1bWJpYTESMBAGA1UEBwwJVmFuY291\n" +
                "dmVyMRgwFgYDVQQKDA9OdURhdGEgU2VjdXJpdHkxCzAJBgNVBAsMAlBEMRswGQYD\n" +
                "VQQDDBJudWRhdGFzZWN1cml0eS5jb20xGDAWBgkqhkiG9w0BCQEWCW1lQG1lLmNv\n" +
                "bTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAMt4gCBUYD8nRkP2NCzb\n" +
                "nQhOHx054AI+GKEglWvzTR9Ff8AsMjpnDJkmdcEPpgteq2AUHsVEgDtC3bXAg3XV\n" +
                "laDmGIjIJ8Fs9A4v9nbnNgQEMP7vdo0wWQDpuDGUwuR5wdPOvpOZXU9dGGrkv1NE\n" +
                "wxqEclkXvc7zxGPZDwnjumVIXzfM0NKv12fI05xA0tR63y7gtZQGtSc1c4YiFzTv\n" +
                "Yj3AtzI0YZxPuSC6IIwP1ZF2vkwVA6XYPCXq1yef3+OrXQvrrYdlyOBVRYr1FHtt\n" +
                "IqbnrQ5mj6FL1JXtecWM7e/xj3h2UwoS3lAg6G4cd7HS2h+yiUGaq3d5Wq9W+5l9\n" +
                "LY0CAwEAAaNQME4wHQYDVR0OBBYEFFVX3r6N9/4zAgmLS3KcMKuzQih0MB8GA1Ud\n" +
                "IwQYMBaAFFVX3r6N9/4zAgmLS3KcMKuzQih0MAwGA1UdEwQFMAMBAf8wDQYJKoZI\n" +
                "hvcNAQELBQADggEBAGmEQ6Ft3RqB9XZCjI/dRYMw9ik6LttQMQlWn8LL84NPKrMF\n" +
                "d0kG5wnwrWEBWiDXERbJXIUxcQv3E9V/N+xy6VGf+1NVRr8GBdtm2dSXdJwk5cCN\n" +
                "V7eIRpeg9nXFLF7tJ+UgZJrhGqxqPr52RgH+fA0LyQofk0ilSJ2rm3gauhoos8nA\n" +
                "Wp0t8ZZNlC/H7O/THJHCK+aIFPgFpi0R6IsIw0/d2doLPBI4lfkX0R1ULrAmzUK6\n" +
                "SLBGYc59w6Bh4hvajQda5IgAgA8IgAe/Wtj+fCVofaiWGRCcU82C1a0b2vnKM0II\n" +
                "wL/yrVR+Lf9fIw8//58ehAOQjwsjvY8EmRwfCwY=",
        ),
        DirectoryServerInfo(
            null,
            "TEST_IDENTIFIER_WITH_EC_KEY",
            "{\"crv\":\"P-256\",\"kty\":\"EC\",\"x\":\"OPHNFP09bQjDyngq0vXs0bXg4G8DF52A_z61dRhJzzM\",\"y\":" +
                "\"2XWOT7iz3-Ry_RFlegYe0zNvNLeXimiv0a2ib_zqP44\"}",
            "MIICjzCCAjagAwIBAgIJALUIEJmv7nHiMAoGCCqGSM49BAMEMIGaMQswCQYDVQQG\n" +
                "EwJDQTEZMBcGA1UECAwQQnJpdGlzaCBDb2x1bWJpYTESMBAGA1UEBwwJVmFuY291\n" +
                "dmVyMRgwFgYDVQQKDA9OdURhdGEgU2VjdXJpdHkxCzAJBgNVBAsMAlBEMRswGQYD\n" +
                "VQQDDBJudWRhdGFzZWN1cml0eS5jb20xGDAWBgkqhkiG9w0BCQEWCW1lQG1lLmNv\n" +
                "bTAeFw0xODEyMjQyMTU1MzNaFw00NjA1MTAyMTU1MzNaMIGaMQswCQYDVQQGEwJD\n" +
                "QTEZMBcGA1UECAwQQnJpdGlzaCBDb2x1bWJpYTESMBAGA1UEBwwJVmFuY291dmVy\n" +
                "MRgwFgYDVQQKDA9OdURhdGEgU2VjdXJpdHkxCzAJBgNVBAsMAlBEMRswGQYDVQQD\n" +
                "DBJudWRhdGFzZWN1cml0eS5jb20xGDAWBgkqhkiG9w0BCQEWCW1lQG1lLmNvbTBZ\n" +
                "MBMGByqGSM49AgEGCCqGSM49AwEHA0IABDjxzRT9PW0Iw8p4KtL17NG14OBvAxed\n" +
                "gP8+tXUYSc8z2XWOT7iz3+Ry/RFlegYe0zNvNLeXimiv0a2ib/zqP46jYzBhMB0G\n" +
                "A1UdDgQWBBSkHsm4dS56oVVU2YyiZ3GBEbke/TAfBgNVHSMEGDAWgBSkHsm4dS56\n" +
                "oVVU2YyiZ3GBEbke/TAPBgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB/wQEAwIBhjAK\n" +
                "BggqhkjOPQQDBANHADBEAiA2r+eRPe8j0WirE7TLVMavb3srCWs5sBOB+8lUm/rl\n" +
                "FgIgRW6Dh2iS5T7DihKf83e5lJmyk248sl4JAva7QmeZTGA=",
        ),
        DirectoryServerInfo(
            null,
            "TEST_IDENTIFIER",
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"zZZ21ML7ZurZqkdZutx_QVUdcUQSIMyaYcoCQDXYIQV-MPvO3HOsU" +
                "3MsWO5D1YRVu1jkpOfGghyPQVrNmrm_eG_Frbc6luCPonXagnzaNyButw9Izv337pgf2Pq3nSmCgM9NKPcx2ujpzaHGN3do" +
                "SNRif6FoimiHd8FUCVs8DVy0PHBRZxP8-VeumlHu71JBcf1Qhz5rNn0VU1gnCp9OXPIyB2HUFdsQhmF__njS3q0kKmvlM6" +
                "HEV3VfDlZO2pFwUn54ZwKDrcJZe20wsG-GcTesKRXbu6Gidb5fIzCehr0bexpubncgMPGfREo516I83oHrLej0GxO60MU_G" +
                "3YuRQ\"}",
            "MIIDqjCCApICCQD5DKzXu732ojANBgkqhkiG9w0BAQUFADCBljELMAkGA1UEBhMC\n" +
                "Q0ExGTAXBgNVBAgMEEJyaXRpc2ggQ29sdW1iaWExEjAQBgNVBAcMCVZhbmNvdXZl\n" +
                "cjEPMA0GA1UECgwGTnVEYXRhMQ0wCwYDVQQLDARDb3JlMRQwEgYDVQQDDAtleGFt\n" +
                "cGxlLmNvbTEiMCAGCSqGSIb3DQEJARYTZXhhbXBsZUBleGFtcGxlLmNvbTAeFw0x\n" +
                "ODA4MjcxNzMwMTlaFw0yMTA1MjIxNzMwMTlaMIGWMQswCQYDVQQGEwJDQTEZMBcG\n" +
                "A1UECAwQQnJpdGlzaCBDb2x1bWJpYTESMBAGA1UEBwwJVmFuY291dmVyMQ8wDQYD\n" +
                "VQQKDAZOdURhdGExDTALBgNVBAsMBENvcmUxFDASBgNVBAMMC2V4YW1wbGUuY29t\n" +
                "MSIwIAYJKoZIhvcNAQkBFhNleGFtcGxlQGV4YW1wbGUuY29tMIIBIjANBgkqhkiG\n" +
                "9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzZZ21ML7ZurZqkdZutx/QVUdcUQSIMyaYcoC\n" +
                "QDXYIQV+MPvO3HOsU3MsWO5D1YRVu1jkpOfGghyPQVrNmrm/eG/Frbc6luCPonXa\n" +
                "gnzaNyButw9Izv337pgf2Pq3nSmCgM9NKPcx2ujpzaHGN3doSNRif6FoimiHd8FU\n" +
                "CVs8DVy0PHBRZxP8+VeumlHu71JBcf1Qhz5rNn0VU1gnCp9OXPIyB2HUFdsQhmF/\n" +
                "/njS3q0kKmvlM6HEV3VfDlZO2pFwUn54ZwKDrcJZe20wsG+GcTesKRXbu6Gidb5f\n" +
                "IzCehr0bexpubncgMPGfREo516I83oHrLej0GxO60MU/G3YuRQIDAQABMA0GCSqG\n" +
                "SIb3DQEBBQUAA4IBAQCGbL7cXOoJiEqjlpGi5pIBr66oeF+Itz+WRPqoLbJPE585\n" +
                "tO8/8RwR43EXlTIZitg3Bk0v8tbCtgRo9dQGDeT4ztd8CYFOEEEAbN/m9A/bdngh\n" +
                "pupnx/1LNDKLniqR6vFR7tPwzH1VFvlx/CM//N658kdaedYeIn369K0z8+jflzJD\n" +
                "pk5ub/wu7sg27RGWgnmeXe4fW8jEzZfR2Fz8mJ7SiluvDaifCMbxD8bB9YI1tWdX\n" +
                "UpypRNOD4VN8P8d7wsjvw9f0r7Zmpwe4vHV3A7pQFjuhkmePMV0XnZnLj657TY7r\n" +
                "CQFwwI4Hf9JE1IMSHBA1b1mpCO9BSUPANyJMd8sL",
        ),
        DirectoryServerInfo(
            null,
            "TEST_IDENTIFIER_SYSTEM_CONNECTION_FAILURE",
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"zZZ21ML7ZurZqkdZutx_QVUdcUQSIMyaYcoCQDXYIQV-MPvO3HOsU" +
                "3MsWO5D1YRVu1jkpOfGghyPQVrNmrm_eG_Frbc6luCPonXagnzaNyButw9Izv337pgf2Pq3nSmCgM9NKPcx2ujpzaHGN3do" +
                "SNRif6FoimiHd8FUCVs8DVy0PHBRZxP8-VeumlHu71JBcf1Qhz5rNn0VU1gnCp9OXPIyB2HUFdsQhmF__njS3q0kKmvlM6" +
                "HEV3VfDlZO2pFwUn54ZwKDrcJZe20wsG-GcTesKRXbu6Gidb5fIzCehr0bexpubncgMPGfREo516I83oHrLej0GxO60MU_G" +
                "3YuRQ\"}",
            "MIIDqjCCApICCQD5DKzXu732ojANBgkqhkiG9w0BAQUFADCBljELMAkGA1UEBhMC\n" +
                "Q0ExGTAXBgNVBAgMEEJyaXRpc2ggQ29sdW1iaWExEjAQBgNVBAcMCVZhbmNvdXZl\n" +
                "cjEPMA0GA1UECgwGTnVEYXRhMQ0wCwYDVQQLDARDb3JlMRQwEgYDVQQDDAtleGFt\n" +
                "cGxlLmNvbTEiMCAGCSqGSIb3DQEJARYTZXhhbXBsZUBleGFtcGxlLmNvbTAeFw0x\n" +
                "ODA4MjcxNzMwMTlaFw0yMTA1MjIxNzMwMTlaMIGWMQswCQYDVQQGEwJDQTEZMBcG\n" +
                "A1UECAwQQnJpdGlzaCBDb2x1bWJpYTESMBAGA1UEBwwJVmFuY291dmVyMQ8wDQYD\n" +
                "VQQKDAZOdURhdGExDTALBgNVBAsMBENvcmUxFDASBgNVBAMMC2V4YW1wbGUuY29t\n" +
                "MSIwIAYJKoZIhvcNAQkBFhNleGFtcGxlQGV4YW1wbGUuY29tMIIBIjANBgkqhkiG\n" +
                "9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzZZ21ML7ZurZqkdZutx/QVUdcUQSIMyaYcoC\n" +
                "QDXYIQV+MPvO3HOsU3MsWO5D1YRVu1jkpOfGghyPQVrNmrm/eG/Frbc6luCPonXa\n" +
                "gnzaNyButw9Izv337pgf2Pq3nSmCgM9NKPcx2ujpzaHGN3doSNRif6FoimiHd8FU\n" +
                "CVs8DVy0PHBRZxP8+VeumlHu71JBcf1Qhz5rNn0VU1gnCp9OXPIyB2HUFdsQhmF/\n" +
                "/njS3q0kKmvlM6HEV3VfDlZO2pFwUn54ZwKDrcJZe20wsG+GcTesKRXbu6Gidb5f\n" +
                "IzCehr0bexpubncgMPGfREo516I83oHrLej0GxO60MU/G3YuRQIDAQABMA0GCSqG\n" +
                "SIb3DQEBBQUAA4IBAQCGbL7cXOoJiEqjlpGi5pIBr66oeF+Itz+WRPqoLbJPE585\n" +
                "tO8/8RwR43EXlTIZitg3Bk0v8tbCtgRo9dQGDeT4ztd8CYFOEEEAbN/m9A/bdngh\n" +
                "pupnx/1LNDKLniqR6vFR7tPwzH1VFvlx/CM//N658kdaedYeIn369K0z8+jflzJD\n" +
                "pk5ub/wu7sg27RGWgnmeXe4fW8jEzZfR2Fz8mJ7SiluvDaifCMbxD8bB9YI1tWdX\n" +
                "UpypRNOD4VN8P8d7wsjvw9f0r7Zmpwe4vHV3A7pQFjuhkmePMV0XnZnLj657TY7r\n" +
                "CQFwwI4Hf9JE1IMSHBA1b1mpCO9BSUPANyJMd8sL",
        ),
        DirectoryServerInfo(
            null,
            "ACS_UNRECOGNIZED_MESSAGE_FAILURE",
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"zZZ21ML7ZurZqkdZutx_QVUdcUQSIMyaYcoCQDXYIQV-MPvO3HOsU" +
                "3MsWO5D1YRVu1jkpOfGghyPQVrNmrm_eG_Frbc6luCPonXagnzaNyButw9Izv337pgf2Pq3nSmCgM9NKPcx2ujpzaHGN3do" +
                "SNRif6FoimiHd8FUCVs8DVy0PHBRZxP8-VeumlHu71JBcf1Qhz5rNn0VU1gnCp9OXPIyB2HUFdsQhmF__njS3q0kKmvlM6" +
                "HEV3VfDlZO2pFwUn54ZwKDrcJZe20wsG-GcTesKRXbu6Gidb5fIzCehr0bexpubncgMPGfREo516I83oHrLej0GxO60MU_G" +
                "3YuRQ\"}",
            "MIIDqjCCApICCQD5DKzXu732ojANBgkqhkiG9w0BAQUFADCBljELMAkGA1UEBhMC\n" +
                "Q0ExGTAXBgNVBAgMEEJyaXRpc2ggQ29sdW1iaWExEjAQBgNVBAcMCVZhbmNvdXZl\n" +
                "cjEPMA0GA1UECgwGTnVEYXRhMQ0wCwYDVQQLDARDb3JlMRQwEgYDVQQDDAtleGFt\n" +
                "cGxlLmNvbTEiMCAGCSqGSIb3DQEJARYTZXhhbXBsZUBleGFtcGxlLmNvbTAeFw0x\n" +
                "ODA4MjcxNzMwMTlaFw0yMTA1MjIxNzMwMTlaMIGWMQswCQYDVQQGEwJDQTEZMBcG\n" +
                "A1UECAwQQnJpdGlzaCBDb2x1bWJpYTESMBAGA1UEBwwJVmFuY291dmVyMQ8wDQYD\n" +
                "VQQKDAZOdURhdGExDTALBgNVBAsMBENvcmUxFDASBgNVBAMMC2V4YW1wbGUuY29t\n" +
                "MSIwIAYJKoZIhvcNAQkBFhNleGFtcGxlQGV4YW1wbGUuY29tMIIBIjANBgkqhkiG\n" +
                "9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzZZ21ML7ZurZqkdZutx/QVUdcUQSIMyaYcoC\n" +
                "QDXYIQV+MPvO3HOsU3MsWO5D1YRVu1jkpOfGghyPQVrNmrm/eG/Frbc6luCPonXa\n" +
                "gnzaNyButw9Izv337pgf2Pq3nSmCgM9NKPcx2ujpzaHGN3doSNRif6FoimiHd8FU\n" +
                "CVs8DVy0PHBRZxP8+VeumlHu71JBcf1Qhz5rNn0VU1gnCp9OXPIyB2HUFdsQhmF/\n" +
                "/njS3q0kKmvlM6HEV3VfDlZO2pFwUn54ZwKDrcJZe20wsG+GcTesKRXbu6Gidb5f\n" +
                "IzCehr0bexpubncgMPGfREo516I83oHrLej0GxO60MU/G3YuRQIDAQABMA0GCSqG\n" +
                "SIb3DQEBBQUAA4IBAQCGbL7cXOoJiEqjlpGi5pIBr66oeF+Itz+WRPqoLbJPE585\n" +
                "tO8/8RwR43EXlTIZitg3Bk0v8tbCtgRo9dQGDeT4ztd8CYFOEEEAbN/m9A/bdngh\n" +
                "pupnx/1LNDKLniqR6vFR7tPwzH1VFvlx/CM//N658kdaedYeIn369K0z8+jflzJD\n" +
                "pk5ub/wu7sg27RGWgnmeXe4fW8jEzZfR2Fz8mJ7SiluvDaifCMbxD8bB9YI1tWdX\n" +
                "UpypRNOD4VN8P8d7wsjvw9f0r7Zmpwe4vHV3A7pQFjuhkmePMV0XnZnLj657TY7r\n" +
                "CQFwwI4Hf9JE1IMSHBA1b1mpCO9BSUPANyJMd8sL",
        ),
    )
}
