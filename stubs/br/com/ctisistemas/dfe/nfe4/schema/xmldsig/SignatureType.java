// Stand-in for the NF-e library's XML-DSig Signature types: own code written from its callers.
package br.com.ctisistemas.dfe.nfe4.schema.xmldsig;

import java.util.List;

import javax.xml.bind.annotation.*;

public class SignatureType {

	@XmlElement(name = "SignedInfo")
	public SignedInfoType signedInfo;
	@XmlElement(name = "SignatureValue")
	public byte[] signatureValue;
	@XmlElement(name = "KeyInfo")
	public KeyInfoType keyInfo;

	public SignedInfoType getSignedInfo() {
		return signedInfo;
	}

	public static class SignedInfoType {

		@XmlElement(name = "CanonicalizationMethod")
		public AlgorithmType canonicalizationMethod;
		@XmlElement(name = "SignatureMethod")
		public AlgorithmType signatureMethod;
		@XmlElement(name = "Reference")
		public ReferenceType reference;

		public ReferenceType getReference() {
			return reference;
		}
	}

	public static class ReferenceType {

		@XmlAttribute(name = "URI")
		public String uri;
		@XmlElementWrapper(name = "Transforms")
		@XmlElement(name = "Transform")
		public List<AlgorithmType> transforms;
		@XmlElement(name = "DigestMethod")
		public AlgorithmType digestMethod;
		@XmlElement(name = "DigestValue")
		public byte[] digestValue;

		public byte[] getDigestValue() {
			return digestValue;
		}
	}

	// CanonicalizationMethod, SignatureMethod, Transform and DigestMethod: an Algorithm attribute only.
	public static class AlgorithmType {

		@XmlAttribute(name = "Algorithm")
		public String algorithm;
	}

	public static class KeyInfoType {

		@XmlElementWrapper(name = "X509Data")
		@XmlElement(name = "X509Certificate")
		public List<byte[]> x509Certificate;
	}
}
