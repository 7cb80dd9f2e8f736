/*
 * Holds one staging record as four string fields (id, fq_id, fq_time, fq_type) with plain getters
 * and setters, and does no checks.
 */
package com.teltevex.luxurycar.jiume;

public class Staging {

	private String id ;
	private String fq_id ;
	private String fq_time ;
	private String fq_type ;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFq_id() {
		return fq_id;
	}

	public void setFq_id(String fq_id) {
		this.fq_id = fq_id;
	}

	public String getFq_time() {
		return fq_time;
	}

	public void setFq_time(String fq_time) {
		this.fq_time = fq_time;
	}

	public String getFq_type() {
		return fq_type;
	}

	public void setFq_type(String fq_type) {
		this.fq_type = fq_type;
	}

	@Override
	public String toString() {
		// Quotes each field, so a field that was never set prints as 'null'.
		return "Staging{" +
				"id='" + id + '\'' +
				", fq_id='" + fq_id + '\'' +
				", fq_time='" + fq_time + '\'' +
				", fq_type='" + fq_type + '\'' +
				'}';
	}

}
