/*
 * Builder for a BillingFlowEvent, starting from its default instance. Each setter calls
 * copyOnWrite before writing into instance and returns this, so calls can be chained.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public ProtoBuilder() {
        super(BillingFlowEvent.getDefaultInstance());
    }

    /**
     * The marker argument is ignored; this constructor starts from the same default instance as
     * the no-argument one.
     */
    public ProtoBuilder(DefaultConstructorMarker marker) {
        super(BillingFlowEvent.getDefaultInstance());
    }

	public final ProtoBuilder setResponseCode(ResponseCodeBuilder responseCode) {  
		copyOnWrite();
        // The given builder is built first, and its result is cast to ResponseCodeFactory before
        // being stored.
        BillingFlowEvent.writeResponseCode((BillingFlowEvent) instance, (ResponseCodeFactory) responseCode.build());  
        return this;
	} 
	
	public final ProtoBuilder setEventKind(EventKind value) {  
		copyOnWrite();
        BillingFlowEvent.writeEventKind((BillingFlowEvent) instance, value);  
        return this;
	} 
    public final ProtoBuilder setNumericValue(int value) {
    	copyOnWrite();
        BillingFlowEvent.writeNumericValue((BillingFlowEvent) instance, value);
        return this;
    }
}
