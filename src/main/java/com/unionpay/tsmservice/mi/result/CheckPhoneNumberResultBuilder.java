/*
 * A fluent builder for CheckPhoneNumberResult. create is the only way to get one, each setter
 * returns the same builder for chaining, and unset fields stay null. build can be called
 * repeatedly, and each call makes a new result from the current values.
 */
package com.unionpay.tsmservice.mi.result;

public final class CheckPhoneNumberResultBuilder {
   private String phoneNumber;
   private String verifyMsg;
   private String verifyStatus;

   private CheckPhoneNumberResultBuilder() {
   }

   public static CheckPhoneNumberResultBuilder create() {
      return new CheckPhoneNumberResultBuilder();
   }

   public CheckPhoneNumberResultBuilder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
   }

   public CheckPhoneNumberResultBuilder verifyMsg(String verifyMsg) {
      this.verifyMsg = verifyMsg;
      return this;
   }

   public CheckPhoneNumberResultBuilder verifyStatus(String verifyStatus) {
      this.verifyStatus = verifyStatus;
      return this;
   }

   /**
    * Uses the package-private constructor, which this builder can reach because it shares the
    * package.
    */
   public CheckPhoneNumberResult build() {
      return new CheckPhoneNumberResult(this.phoneNumber, this.verifyMsg, this.verifyStatus);
   }
}
