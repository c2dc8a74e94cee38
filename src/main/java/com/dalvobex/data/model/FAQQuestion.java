/*
 * Gson-mapped pair of question and answer strings, read directly through public fields.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

public class FAQQuestion {

  @SerializedName("question")
  public String question;

  @SerializedName("answer")
  public String answer;
}
