/*
 * Builds one four-option division question per generateQuestion call and leaves the results in
 * public fields. Two factors are drawn for the level and ordered so that Value1 is at least
 * Value2; the dividend is always their product, so every quotient is exact. A random slot AnsNo
 * from 1 to 4 chooses one of four helpers, which place the correct value at Ans[AnsNo - 1] and
 * write AnsValue and txtQuestion. Levels other than "3" ask for the quotient; level "3" blanks the
 * divisor or the dividend instead.
 */
package com.caldero.maths;

import java.util.Random;

public class clsDivision {

	public String Level;
	public  int QuestionNo=0;
	public  int TotalQuestions=15;
	
	
	String txtQuestion;
	
	Random rn = new Random();
	public int[] Ans = new int[4];
	public int AnsNo;
	public String AnsValue;
	
	public int Value1, Value2;
	
	/** Generate division questions */
	public void generateQuestion(String _Level) {
		
		
	Level=_Level;
		
		QuestionNo = QuestionNo + 1;

		if (Level.equals("1")) {
			Value1 = rn.nextInt(9) + 1;
			Value2 = rn.nextInt(9) + 1;
			
			// Swap so that Value1 is the larger; for example 3 and 7 become 7 and 3.
			if(Value1 < Value2) {
				int TmpNo=Value2;
				Value2=Value1;
				Value1=TmpNo;
			}

	}

		if (Level.equals("2")) {
			// Value1 is 10 to 20 and Value2 is 1 to 9, so the swap below never fires at this
			// level.
			Value1 = rn.nextInt(11) + 10;
			Value2 = rn.nextInt(9) + 1;

			if(Value1 < Value2) {
				int TmpNo=Value2;
				Value2=Value1;
				Value1=TmpNo;
			}

		}

		if (Level.contains("3")) {
			Value1 = rn.nextInt(9) + 1;
			Value2 = rn.nextInt(9) + 1;

			if(Value1 < Value2) {
				int TmpNo=Value2;
				Value2=Value1;
				Value1=TmpNo;
			}

		}

		AnsNo = rn.nextInt(4) + 1;

		if (AnsNo == 1) {
			generateAns_For_Div_M1(Value1, Value2);
		}

		if (AnsNo == 2) {
			generateAns_For_Div_M2(Value1, Value2);
		}

		if (AnsNo == 3) {
			generateAns_For_Div_M3(Value1, Value2);
		}

		if (AnsNo == 4) {
			generateAns_For_Div_M4(Value1, Value2);
		}

	}

	/** Generate option list for answer M1 i.e answer-Q1-Q2-Q3 */
	void generateAns_For_Div_M1(int V1, int V2) {

		if (Level.contains("3")) {

			Ans[0] = (V1);

			Ans[1] = (V2-1);

			Ans[2] = (V1-V2+1);

			Ans[3] = (V1+1);

			AnsValue=Integer.toString(Ans[0]);


			// Blanks the divisor: with 6 and 3 the text is 18 / ? = 3 and the answer is 6.
			txtQuestion =  Integer.toString(V2*V1) + " / "+ "? = "+ Integer.toString((V1*V2)/V1);

		}
		else{
	
			// With Value1 = 6 and Value2 = 3 this asks 18 / 6 = ? and offers 3, 12, 15, 9.
			AnsValue=Integer.toString((V1 * V2) / V1);

		

		Ans[0] = (V1 * V2) / V1;

		Ans[1] = (V2 - 1) * V1;

		Ans[2] = (V1 - 1) * V2;

		Ans[3] = (V1 + V2) ;

		txtQuestion = Integer.toString(V1 * V2) + " / "+ Integer.toString(V1) + " = ?";
		}

	}

	/** Generate option list for answer M2 i.e Q1-answer-Q2-Q3 */
	void generateAns_For_Div_M2(int V1, int V2) {

		if (Level.contains("3")) {

			Ans[0] = (V2-1);

			Ans[1] = (V1*V2);

			Ans[2] = (V1-V2+1);

			Ans[3] = (V1+1);

			AnsValue=Integer.toString(Ans[1]);


			// Blanks the dividend: ? / Value1 = Value2, and the answer is the product.
			txtQuestion =  "? / "+ Integer.toString(V1) + " = "+ Integer.toString((V1*V2)/V1);

		}
		else {

		AnsValue=Integer.toString((V1 * V2) / V2);

		Ans[0] = (V2 - 1) * V1;

		Ans[1] = (V1 * V2) / V2;

		Ans[2] = (V1 - 1) * V2;

		Ans[3] = (V1 + V2) ;

		txtQuestion = Integer.toString(V1 * V2) + " / "+Integer.toString(V2) + " = ?";

		}

	}

	/** Generate option list for answer M3 i.e Q1-Q2-answer-Q3 */
	void generateAns_For_Div_M3(int V1, int V2) {
		if (Level.contains("3")) {

			Ans[0] = (V1 - V2 + 1);

			Ans[1] = (V2 - 1) ;

			Ans[2] = (V2);

			Ans[3] = (V1);

			AnsValue=Integer.toString(Ans[2]);


			// Blanks the divisor Value2, so the shown quotient is Value1.
			txtQuestion =  Integer.toString(V1*V2) + " / "+ "? = "+ Integer.toString((V1*V2)/V2);

		}
		else {

		AnsValue=Integer.toString((V1 * V2) / V1);


		Ans[0] = (V2 - 1) * V1;

		Ans[1] = (V1 - 1) * V2;

		Ans[2] = (V1 * V2) / V1;

		Ans[3] = (V1 + V2) ;

		txtQuestion = Integer.toString(V1 * V2) + " / "+ Integer.toString(V1) + " = ?";
		}

	}

	/** Generate option list for answer M4 i.e Q1-Q2-Q3-answer */
	void generateAns_For_Div_M4(int V1, int V2) {
		if (Level.contains("3")) {

			Ans[0] = (V1-V2+1);

			Ans[1] = V2-1;

			Ans[2] = V1+1;

			Ans[3] = V1*V2;

			AnsValue=Integer.toString(Ans[3]);

			txtQuestion ="? / "+V2+" = "+Integer.toString((V1*V2)/V2);
		}
		else {


			AnsValue = Integer.toString((V1 * V2) / V2);

			Ans[0] = (V2 - 1) * V1;

			Ans[1] = (V1 - 1) * V2;

			Ans[2] = (V1 + V2);

			Ans[3] = (V1 * V2) / V2;

			txtQuestion = Integer.toString(V1 * V2) + " / " + Integer.toString(V2) + " = ?";
		}

}
	
	
}
