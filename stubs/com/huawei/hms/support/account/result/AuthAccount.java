// Stand-in for HUAWEI ID's AuthAccount: the signed-in account; toJson() uses the property names as
// keys.
package com.huawei.hms.support.account.result;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only five fields, while HUAWEI's AuthAccount also carries an email, an access token and an
 * authorization code.
 */
public class AuthAccount implements Serializable {
  private final String openId;
  private final String unionId;
  private final String displayName;
  private final String idToken;
  private final String photoUriString;

  public AuthAccount(String openId, String unionId, String displayName, String idToken,
      String photoUriString) {
    this.openId = openId;
    this.unionId = unionId;
    this.displayName = displayName;
    this.idToken = idToken;
    this.photoUriString = photoUriString;
  }

  public String getOpenId() {
    return openId;
  }

  public String getUnionId() {
    return unionId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getIdToken() {
    return idToken;
  }

  public String getPhotoUriString() {
    return photoUriString;
  }

  public String toJson() {
    Map<String, String> json = new HashMap<>();
    json.put("openId", openId);
    json.put("unionId", unionId);
    json.put("displayName", displayName);
    json.put("idToken", idToken);
    json.put("photoUriString", photoUriString);
    return new JSONObject(json).toString();
  }
}
